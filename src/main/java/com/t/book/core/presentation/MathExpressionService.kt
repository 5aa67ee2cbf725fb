/*
 * Builds a random addition quiz when constructed: two addends from 1 to 50, their sum as result,
 * and two distinct wrong answers from 1 to 50, with all three shuffled into values. The sum can
 * reach 100, but wrong answers never exceed 50.
 */
package com.t.book.core.presentation

import kotlin.random.Random

class MathExpressionService {
    var result: Int
    var expression:String
    var values: MutableList<Int>
    init {
        val firstNumber = Random.nextInt(1, 51)
        val secondNumber = Random.nextInt(1, 51)
        var resultIsNotFirst = Random.nextInt(1, 51)
        var resultIsNotSecond = Random.nextInt(1, 51)

        val sum = firstNumber + secondNumber

        while (resultIsNotFirst==sum){
            resultIsNotFirst = Random.nextInt(1, 51)
        }
        while (resultIsNotSecond==resultIsNotFirst || resultIsNotSecond == sum){
            resultIsNotSecond = Random.nextInt(1, 51)
        }

        result = sum
        expression = "$firstNumber + $secondNumber"
        values = mutableListOf(result,resultIsNotFirst,resultIsNotSecond)
        values.shuffle()
    }
}
