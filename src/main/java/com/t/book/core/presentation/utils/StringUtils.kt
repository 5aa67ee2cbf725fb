/*
 * Joins content lines into display text, extracts words by stripping punctuation, and formats
 * millisecond durations as clock strings. The content joiners pass their result through
 * editString, which widens the gaps between words, while getFullTextFromList joins the same way
 * without widening.
 */
package com.t.book.core.presentation.utils

import java.util.concurrent.TimeUnit

fun getFullTextFromContent(list: List<String>): String{
    var fullText = ""
    list.forEachIndexed { index, element ->
        var text = element
        if (index != list.size - 1){
            text += "\n"
        }
        fullText += text
    }
    return editString(fullText)
}

fun getTwoLinesFromContent(list: List<String>): String{
    var twoLinesText = ""
    list.forEachIndexed { index, element ->
        var text = element
        // Only the first two items are kept; when the list has more items, the second one also
        // gets a newline, which the trim in editString removes.
        if (index == 0 || index == 1){
            if (index != list.size - 1){
                text += "\n"
            }
            twoLinesText += text
        }
    }
    return editString(twoLinesText)
}

fun getFullTextFromList(list: List<String>): String{
    var fullText = ""
    list.forEachIndexed { index, element ->
        var text = element
        if (index != list.size - 1){
            text += "\n"
        }
        fullText += text
    }
    return fullText
}

fun editString(oldString: String): String {
    val list = oldString.split(" ")
    val stringBuilder = StringBuilder()
    for (str in list){
        // Each space-separated piece gets one space before it and two after, so single spaces
        // become three: "a b" turns into " a   b  ", then "a   b" after trim.
        stringBuilder.append(" " +str + "  ")
    }
    return stringBuilder.toString().trim()
}

fun String.getWordsListFromStringForBook(): List<String>{
    // Splits on runs of whitespace, strips the listed punctuation and drops pieces left empty;
    // unlike getWordsListFromString, hyphens are kept, so "well-known," yields well-known.
    return this.trim().split("\\s+".toRegex()).map { it.replace("[,.!?():;”“]".toRegex(), "") }.filter { it.isNotEmpty() }
}

fun String.getWordsListFromString(): List<String> {
    return this.trim().split("\\s+".toRegex()).map { it.replace("[,.!?():;”“-]".toRegex(), "") }.filter { it.isNotEmpty() }

}

fun Long.formatTimeMillisToMinutesAndSeconds(): String{
    val hours = TimeUnit.MILLISECONDS.toHours(this)
    val minutes = TimeUnit.MILLISECONDS.toMinutes(this) - TimeUnit.HOURS.toMinutes(hours)
    val seconds = TimeUnit.MILLISECONDS.toSeconds(this) -
            TimeUnit.HOURS.toSeconds(hours) - TimeUnit.MINUTES.toSeconds(minutes)

    // For 3,725,000 ms this gives 1:02:05, and for 65,000 ms, under an hour, it gives 1:05 with
    // the minutes unpadded.
    return if(hours != 0L){
        if(minutes < 10 ){
            var minutesFormatted = String.format("%02d", minutes)
            var secondsFormatted = String.format("%02d", seconds)
            "$hours:${minutesFormatted}:${secondsFormatted}"
        } else {
            var secondsFormatted = String.format("%02d", seconds)
            "$hours:${minutes}:${secondsFormatted}"
        }
    } else {
        var secondsFormatted = String.format("%02d", seconds)
        "$minutes:${secondsFormatted}"
    }
}

fun String.isContainsOnlySpecialCharacters(): Boolean {
    // Also true for an empty or blank string, since trimming and stripping leave nothing.
    return this.trim().replace("[,.!?():;”“-]".toRegex(), "").isEmpty()
}
