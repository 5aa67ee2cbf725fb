/*
 * Supplies user-facing text in English, Ukrainian and Polish, grouped into nested singleton
 * objects by screen or feature. A caller picks a group, calls a getter with the current Language,
 * and gets back a string literal chosen by a when expression. Nothing is computed, cached or
 * stored, so the getters can be called from any thread and in any order. The two Splash getters
 * and Buttons.ok return the same text for every language; the rest choose a literal per language,
 * though some translations are spelled the same. Layout within a text, such as line breaks, is
 * written into the literals themselves.
 */
package com.t.book.core.presentation.localization

import com.t.book.core.model.model.Language

/**
 * The groups are plain Kotlin objects, so each is a singleton created on first access and holding
 * no fields. Every when below is used as an expression with no else branch. That compiles only
 * because its three branches cover every Language value. Adding a value to Language makes each of
 * those getters fail to compile until it gets its own branch. The Splash getters and Buttons.ok
 * need no change in that case.
 */
object Localization {
    /**
     * Neither getter takes a Language, so both return the same text whatever language is selected.
     */
    object Splash {
        /**
         * The embedded \n splits the text into two lines wherever the view renders newlines.
         */
        fun twoBirdStalkStudio() =
            "BRIGHTLEAF\nLABS"

        /**
         * A single line with no embedded newline, unlike the getter above.
         */
        fun allRightsReserved() =
            "Copyright © 2025 Brightleaf labs. All rights reserved"
    }

    object Main {
        /**
         * Only returns the prompt text: it tracks no presses and shows nothing, so any exit logic
         * lives with the caller.
         */
        fun doubleClickToExit(language: Language) = when (language) {
            Language.EN  -> "Please back again to exit"
            Language.UK  -> "Натисни ще раз, щоб вийти"
            Language.PL  -> "Ponownie przejdź wstecz, aby wyjść"
        }
    }

    object StorySelection {
        /**
         * Title for the offline state, paired with internetConnectionDescription, which supplies
         * the body text.
         */
        fun internetConnection(language: Language) = when (language) {
            Language.EN  -> "You are not connected to the internet!"
            Language.UK  -> "Перевір підключення до інтернету!"
            Language.PL  -> "Brak połączenia z internetem!"
        }


        /**
         * Each translation holds one \n, so the body renders as two lines where newlines are
         * honored. The break position differs by language because it is written into each literal.
         */
        fun internetConnectionDescription(language: Language) = when (language) {
            Language.EN  -> "This content is only available\nwith an internet connection."
            Language.UK  -> "Цей вміст доступний\nлише за наявності підключення до інтернету."
            Language.PL  -> "Tana treść jest dostępna\ntylko przy połączeniu z internetem."
        }

        /**
         * Heading for an empty favorites list; noStoryInFavoritesDescription is its body text.
         */
        fun noStoryInFavorites(language: Language) = when (language) {
            Language.EN  -> "No stories in favorite yet."
            Language.UK  -> "Жодна історія ще не додана в обране."
            Language.PL  -> "Brak opowieści w ulubionych."
        }

        /**
         * The EN text breaks into three lines and the UK and PL texts into two. The line breaks
         * are part of each literal rather than applied by layout: EN holds two \n, UK and PL one
         * each.
         */
        fun noStoryInFavoritesDescription(language: Language) = when (language) {
            Language.EN  -> " Enjoy of reading or coloring, even when you are offline!\nYou can download the stories of your choice to continue\nreading or coloring when you do not have internet."
            Language.UK  -> "Насолоджуйтесь читанням або розфарбовуванням навіть офлайн!\nВи можете завантажити обрані історії, щоб продовжити читати або розфарбовувати без інтернету."
            Language.PL  -> "Ciesz się czytaniem lub kolorowaniem nawet offline!\nMożesz pobrać wybrane opowieści, aby kontynuować czytanie lub kolorowanie bez dostępu do internetu."
        }
        
        /**
         * Label text only. It is independent of the FavoritesPopUp messages, so renaming the list
         * here does not change the wording there.
         */
        fun favorites(language: Language) = when (language) {
            Language.EN -> "Favorites"
            Language.UK -> "Улюблені"
            Language.PL -> "Ulubione"
        }

        /**
         * Two-line body that goes with the headline from oops. Neither text names a cause, so the
         * pair reads the same for any failure the caller chooses to show.
         */
        fun somethingWrong(language: Language) = when (language) {
            Language.EN -> "Don't worry, we're working on it.\nPlease try again later."
            Language.UK -> "Не хвилюйся, ми працюємо над цим.\nСпробуй ще раз трохи пізніше."
            Language.PL -> "Nie martw się, pracujemy nad tym.\nSpróbuj ponownie trochę później."
        }

        fun oops(language: Language) = when (language) {
            Language.EN -> "Oops, something went wrong!"
            Language.UK -> "Йой, щось пішло не так!"
            Language.PL -> "Ups, coś poszło nie tak!"
        }
    }

    /**
     * Generic action labels. Some of the same words also appear in Account as separate literals:
     * cancel matches exactly, and choose appears in lower case. Editing one copy leaves the other
     * unchanged.
     */
    object Buttons {
        fun go(language: Language) = when (language) {
            Language.EN  -> "Go"
            Language.UK  -> "Уперед"
            Language.PL  -> "Naprzód"
        }

        fun ok(language: Language) = "OK"

        fun confirm(language: Language) = when (language) {
            Language.EN  -> "Confirm"
            Language.UK  -> "Підтвердити"
            Language.PL  -> "Potwierdzić"
        }

        fun cancel(language: Language) = when (language) {
            Language.EN  -> "Cancel"
            Language.UK  -> "Відміна"
            Language.PL  -> "Anulować"
        }

        fun choose(language: Language) = when (language) {
            Language.EN  -> "Choose"
            Language.UK  -> "Обрати"
            Language.PL  -> "Wybrać"
        }

        fun next(language: Language) = when (language) {
            Language.EN  -> "Next"
            Language.UK  -> "Далі"
            Language.PL  -> "Dalej"
        }

        fun start(language: Language) = when (language) {
            Language.EN  -> "Start"
            Language.UK  -> "Почати"
            Language.PL  -> "Rozpocznij"
        }

        /**
         * The wording differs from Dialogs.allowNotifications, which is a separate literal with
         * its own translations; neither text is derived from the other.
         */
        fun enableNotifications(language: Language) = when (language) {
            Language.EN -> "Enable notifications"
            Language.UK -> "Увімкнути сповіщення"
            Language.PL -> "Włącz powiadomienia"
        }

        /**
         * Returns a bare answer word with no punctuation; yes below is its counterpart.
         */
        fun no(language: Language) = when (language) {
            Language.EN -> "No"
            Language.UK -> "Ні"
            Language.PL -> "Nie"
        }

        fun yes(language: Language) = when (language) {
            Language.EN -> "Yes"
            Language.UK -> "Так"
            Language.PL -> "Tak"
        }
    }

    /**
     * Texts for modal prompts: an adult check, a notifications request, and a notice for links
     * that cannot be opened.
     */
    object Dialogs {
        /**
         * Returns only the question. No operands, expected answer or checking logic are produced
         * here, so any puzzle must be built and verified by the caller.
         */
        fun whatIsTheResult(language: Language) = when (language) {
            Language.EN  -> "What is the result?"
            Language.UK  -> "Який результат?"
            Language.PL  -> "Jaki jest rezultat?"
        }

        /**
         * A single sentence with no line breaks, so wrapping is left entirely to the view's width.
         */
        fun actionIsBeingCompletedByAnAdult(language: Language) = when (language) {
            Language.EN  -> "To continue, we need to make sure this action is being completed by an adult."
            Language.UK  -> "Щоб продовжити, нам потрібно переконатися, що цю дію виконує доросла особа."
            Language.PL  -> "Aby kontynuować, musimy upewnić się, że to działanie jest wykonywane przez osobę dorosłą."
        }

        /**
         * Body of the notifications request. allowNotifications and noThanks below read as its
         * accept and decline answers.
         */
        fun turnNotificationsOn(language: Language) = when (language) {
            Language.EN -> "Turn notifications on to receive notifications for new stories and new features"
            Language.UK -> "Увімкніть сповіщення, щоб отримувати повідомлення про нові історії та функції"
            Language.PL -> "Włącz powiadomienia, aby otrzymywać powiadomienia o nowych artykułach i nowych funkcjach"
        }

        fun allowNotifications(language: Language) = when (language) {
            Language.EN -> "Allow notifications"
            Language.UK -> "Дозволити сповіщення"
            Language.PL -> "Zezwól na powiadomienia"
        }

        fun noThanks(language: Language) = when (language) {
            Language.EN -> "No, thanks"
            Language.UK -> "Ні, дякую"
            Language.PL -> "Nie, dziękuję"
        }

        /**
         * The message names no link, so the same text reads correctly for any address the caller
         * failed to open.
         */
        fun noCompatibleAppsFoundToOpenLink(language: Language) = when (language) {
            Language.EN -> "No compatible apps found to open this link"
            Language.UK -> "Не знайдено підходящих додатків для відкриття посилання"
            Language.PL -> "Nie znaleziono odpowiednich aplikacji do otwarcia tego odnośnika"
        }
    }

    /**
     * collectibles here matches ReadingEnd.collectibles and ReadingPause.collectibles letter for
     * letter in all three languages. Each is still its own literal, so a wording change must be
     * made in all three places to keep the screens consistent.
     */
    object Collectibles {
        fun collectibles(language: Language) = when (language) {
            Language.EN  -> "Collectibles"
            Language.UK  -> "Знахідки"
            Language.PL  -> "Zebrane rzeczy"
        }

        /**
         * One of three reset confirmations built on the same sentence shape, together with
         * Time.resetYourTime and Progress.resetYourProgress. Each ends with a question mark and
         * gives no detail of what is erased.
         */
        fun resetYourCollectibles(language: Language) = when (language) {
            Language.EN  -> "Are you sure you want to reset your collectibles?"
            Language.UK  -> "Впевнений, що хочеш скинути усі знахідки?"
            Language.PL  -> "Czy na pewno chcesz zresetować swoje kolekcje?"
        }
    }

    /**
     * Largest group: texts for the profile screen, subscription status, account linking, promo
     * codes, and the delete and sign-out confirmations.
     */
    object Account {
        fun profile(language: Language) = when (language) {
            Language.EN -> "Profile"
            Language.UK -> "Профіль"
            Language.PL -> "Profil"
        }

        fun mySubscriptions(language: Language) = when (language) {
            Language.EN -> "My subscriptions"
            Language.UK -> "Мої підписки"
            Language.PL -> "Moje subskrypcje"
        }

        fun sharedProfile(language: Language) = when (language) {
            Language.EN -> "Shared profile"
            Language.UK -> "Зв'язний профіль"
            Language.PL -> "Udostępniony profil"
        }


        fun signOut(language: Language) = when (language) {
            Language.EN -> "Sign out"
            Language.UK -> "Вийти"
            Language.PL -> "Wyloguj się"
        }

        /**
         * Returns only the greeting word, with no punctuation or trailing space, so anything
         * joined after it must bring its own separator.
         */
        fun welcome(language: Language) = when (language) {
            Language.EN -> "Hi"
            Language.UK -> "Вітаємо"
            Language.PL -> "Witaj"
        }

        /**
         * Contains \n and an emoji. The emoji takes a surrogate pair, two Chars, in the UTF-16
         * String. That matters to any code that measures or cuts this text by Char count.
         */
        fun yourProfileInformationWillBeHere(language: Language) = when (language) {
            Language.EN -> "Your profile information will be\ndisplayed here. 😎"
            Language.UK -> "Тут буде відображатися інформація\nвашого профілю. 😎"
            Language.PL -> "Twoje informacje profilowe będą\nwyświetlane tutaj. 😎"
        }

        /**
         * Same shape as SignIn.signInWithGoogle; in both, the provider name stays untranslated in
         * every language.
         */
        fun signInWithApple(language: Language) = when (language) {
            Language.EN  -> "Sign in with Apple"
            Language.UK  -> "Увійти через Apple"
            Language.PL  -> "Zaloguj się z Apple"
        }

        fun deleteAccount(language: Language) = when (language) {
            Language.EN  -> "Delete account"
            Language.UK  -> "Видалити обліковий запис"
            Language.PL  -> "Usunąć konto"
        }

        /**
         * Label for the subscription state, with active and notActive supplying the values. The EN
         * and PL branches hold the same spelling but stay separate, because the when must still
         * list every value.
         */
        fun status(language: Language) = when (language) {
            Language.EN  -> "Status"
            Language.UK  -> "Статус"
            Language.PL  -> "Status"
        }

        fun active(language: Language) = when (language) {
            Language.EN  -> "Active"
            Language.UK  -> "Активна"
            Language.PL  -> "Aktywny"
        }

        fun notActive(language: Language) = when (language) {
            Language.EN  -> "Not active"
            Language.UK  -> "Не активна"
            Language.PL  -> "Nieaktywny"
        }

        fun manageSubscription(language: Language) = when (language) {
            Language.EN  -> "Manage subscription"
            Language.UK  -> "Керувати підпискою"
            Language.PL  -> "Zarządzaj subskrypcją"
        }

        /**
         * The label alone, with no date placeholder or trailing space, so any date shown beside it
         * comes from elsewhere. expiredAt below is the past-tense variant.
         */
        fun expiresAt(language: Language) = when (language) {
            Language.EN  -> "Expires at"
            Language.UK  -> "Закінчиться"
            Language.PL  -> "Wygasa"
        }

        fun expiredAt(language: Language) = when (language) {
            Language.EN  -> "Expired at"
            Language.UK  -> "Закінчилась"
            Language.PL  -> "Wygasła"
        }

        /**
         * A long single paragraph with no line breaks, for the unlinked state. sharedAccountActive
         * below is the much shorter linked-state text.
         */
        fun sharedAccountInactive(language: Language) = when (language) {
            Language.EN  -> "To access your active subscription on the Apple platform, please sign in to your Apple account below. We will automatically link your accounts, and you will be able to use a single subscription. If you already have an active subscription on the Apple platform, after linking your accounts, you will be able to use it with this account."
            Language.UK  -> "Щоб отримати доступ до вашої активної підписки на платформі Apple, увійдіть у свій обліковий запис Apple нижче. Ми автоматично зв'яжемо ваші облікові записи, і ви зможете користуватись однією підпискою. Якщо у вас вже є активна підписка на платформі Apple, після зв'язання облікових записів ви зможете використовувати її у цьому обліковому записі."
            Language.PL  -> "Aby uzyskać dostęp do swojej aktywnej subskrypcji na platformie Apple, proszę zalogować się na swoje konto Apple poniżej. Automatycznie połączymy twoje konta, a ty będziesz mógł korzystać z jednej subskrypcji. Jeśli masz już aktywną subskrypcję na platformie Apple, po połączeniu kont będziesz mógł z niej korzystać na tym koncie."
        }

        /**
         * Two lines and an emoji, split by the \n in each translation.
         */
        fun sharedAccountActive(language: Language) = when (language) {
            Language.EN  -> "Now you can use one subscription\nacross linked accounts. 👍"
            Language.UK  -> "Тепер ви можете користуватись однією підпискою\nв зв’язаних облікових записах. 👍"
            Language.PL  -> "Teraz możesz korzystać z jednej subskrypcji\nw powiązanych kontach. 👍"
        }

        /**
         * The label's wording matches the confirmation question in detachProfile.
         */
        fun unlink(language: Language) = when (language) {
            Language.EN  -> "Detach"
            Language.UK  -> "Відв’язати"
            Language.PL  -> "Odczepić"
        }

        /**
         * First of three separate pieces for the no-subscription state, together with
         * itTimeToChoose and choose. Their order and spacing on screen are set by the caller, not
         * here.
         */
        fun youDontHaveAnySubscription(language: Language) = when (language) {
            Language.EN  -> "You don't have any subscriptions yet."
            Language.UK  -> "У вас поки немає підписки."
            Language.PL  -> "Nie masz jeszcze żadnej subskrypcji."
        }

        fun itTimeToChoose(language: Language) = when (language) {
            Language.EN  -> "It's time to choose one."
            Language.UK  -> "Саме час її обрати."
            Language.PL  -> "Czas wybrać jedną."
        }

        /**
         * Lower case in every language, unlike Buttons.choose, which returns the capitalised word;
         * the two are independent literals.
         */
        fun choose(language: Language) = when (language) {
            Language.EN  -> "choose"
            Language.UK  -> "обрати"
            Language.PL  -> "wybrać"
        }

        /**
         * Start of the promo-code texts; enterCode and redeem supply the input prompt and the
         * submit label.
         */
        fun havePromoCode(language: Language) = when (language) {
            Language.EN  -> "Have a promo code"
            Language.UK  -> "Маю промо-код"
            Language.PL  -> "Mam kod promocyjny"
        }

        fun thankYouForChoosingTheSubscription(language: Language) = when (language) {
            Language.EN  -> "Thank you for choosing the subscription. 🥰"
            Language.UK  -> "Дякуємо, що обрали підписку. 🥰"
            Language.PL  -> "Dziękuję za wybór subskrypcji. 🥰"
        }

        fun parentsCorner(language: Language) = when (language) {
            Language.EN  -> "Parents corner"
            Language.UK  -> "Батьківський куточок"
            Language.PL  -> "Kącik rodziców"
        }

        /**
         * Starts with an emoji on its own line, then two lines of text. Where newlines are honored
         * it therefore renders as three lines.
         */
        fun failedToConnect(language: Language) = when (language) {
            Language.EN  -> "❌\nFailed to connect.\nMake sure you're connected to Wi-Fi or your mobile data network."
            Language.UK  -> "❌\nНе вдалося з'єднатися.\nУпевніться, що ви під'єдналися до Wi-Fi чи своєї стильникової мережі."
            Language.PL  -> "❌\nNie udało się połączyć.\nUpewnij się, że jesteś połączony z Wi-Fi lub swoją siecią danych komórkowych."
        }

        /**
         * Question for the delete confirmation. deleteAccountInfo supplies the consequences shown
         * with it, and delete and cancel the answers.
         */
        fun deleteAccountTitle(language: Language) = when (language) {
            Language.EN  -> "Do you really want to delete your account?"
            Language.UK  -> "Ви дійсно хочете видалити обліковий запис?"
            Language.PL  -> "Czy na pewno chcesz usunąć swoje konto?"
        }

        /**
         * Three items, each starting with "- " and ending with a semicolon, separated by \n. The
         * list is plain text, so it looks like bullets only through these characters.
         */
        fun deleteAccountInfo(language: Language) = when (language) {
            Language.EN  -> "- This action is irreversible;\n- This action does not affect active subscriptions linked to your Google account;\n- Your account's personal data will be permanently deleted;"
            Language.UK  -> "- Ця операція немає зворотньої дії;\n- Ця операція не впливає на діючі підписки пов'язанні з Google account;\n- Персональні дані облікового запису буде видалено назавжди;"
            Language.PL  -> "- Ta czynność jest nieodwracalna;\n- Ta czynność nie wpływa na aktywne subskrypcje powiązane z Twoim identyfikatorem Google account;\n- Dane osobowe Twojego konta zostaną trwale usunięte;"
        }

        fun delete(language: Language) = when (language) {
            Language.EN -> "Delete"
            Language.UK -> "Видалити"
            Language.PL -> "Usunąć"
        }

        /**
         * Same text as Buttons.cancel in every language, yet a separate literal, so the two must
         * be edited together to stay identical.
         */
        fun cancel(language: Language) = when (language) {
            Language.EN -> "Cancel"
            Language.UK -> "Відміна"
            Language.PL -> "Anulować"
        }

        /**
         * Confirmation question for signing out; it carries no answer labels, so the buttons take
         * their text from other getters.
         */
        fun signOutInfo(language: Language) = when (language) {
            Language.EN -> "Do you really want to sign out of your account?"
            Language.UK -> "Ви дійсно хочете вийти з облікового запису?"
            Language.PL -> "Czy naprawdę chcesz się wylogować z konta?"
        }

        /**
         * Ends with an emoji after a space. The prompt names no code format or length, so any
         * input rules live outside this text.
         */
        fun enterCode(language: Language) = when (language) {
            Language.EN -> "Enter the code 🎁"
            Language.UK -> "Введіть код 🎁"
            Language.PL -> "Wpisać kod 🎁"
        }

        fun redeem(language: Language) = when (language) {
            Language.EN -> "Redeem"
            Language.UK -> "Активувати"
            Language.PL -> "Zrealizuj"
        }

        fun detachProfile(language: Language) = when (language) {
            Language.EN -> "Do you really want to detach linked profile?"
            Language.UK -> "Ви дійсно хочете відв'язати обліковий запис?"
            Language.PL -> "Czy na pewno chcesz odłączyć powiązany profil?"
        }
    }

    /**
     * Labels only: durations are neither computed nor formatted here, so units and numbers come
     * from the caller.
     */
    object Time {
        /**
         * Identical in all three languages to Progress.total but defined separately, so the two
         * screens' labels diverge if only one is edited.
         */
        fun total(language: Language) = when(language) {
            Language.EN  -> "Total"
            Language.UK  -> "Всього"
            Language.PL  -> "Ogółem"
        }

        fun averagePage(language: Language) = when(language) {
            Language.EN  -> "Average page"
            Language.UK  -> "Середній час"
            Language.PL  -> "Na stronę"
        }

        fun fromLaunch(language: Language) = when(language) {
            Language.EN  -> "From launch"
            Language.UK  -> "Від початку"
            Language.PL  -> "Od uruchomienia"
        }

        fun timeSpent(language: Language) = when(language) {
            Language.EN  -> "Time spent"
            Language.UK  -> "Витрати часу"
            Language.PL  -> "Czas spędzony"
        }

        fun resetYourTime(language: Language) = when (language) {
            Language.EN  -> "Are you sure you want to reset your time?"
            Language.UK  -> "Впевнений, що хочеш скинути весь час?"
            Language.PL  -> "Czy na pewno chcesz zresetować swój czas?"
        }
    }

    /**
     * Labels for progress statistics plus the reset confirmation; the counts shown beside pages
     * and words are not part of these strings.
     */
    object Progress {
       fun resetYourProgress(language: Language) =when (language) {
           Language.EN  -> "Are you sure you want to reset your progress?"
           Language.UK  -> "Впевнений, що хочеш скинути свій прогрес?"
           Language.PL  -> "Czy na pewno chcesz zresetować swoje postępy?"
       }

        fun progress(language: Language) = when(language) {
            Language.EN  -> "Progress"
            Language.UK  -> "Просування"
            Language.PL  -> "Postęp"
        }

        fun pages(language: Language) = when(language) {
            Language.EN  -> "Pages"
            Language.UK  -> "Сторінки"
            Language.PL  -> "Strony"
        }

        fun words(language: Language) = when(language) {
            Language.EN-> "Words"
            Language.UK  -> "Слова"
            Language.PL  -> "Słowa"
        }

        fun total(language: Language) = when(language) {
            Language.EN  -> "Total"
            Language.UK  -> "Всього"
            Language.PL  -> "Ogółem"
        }
    }

    /**
     * Texts for choosing the app language.
     */
    object LanguagePicker {
        /**
         * Unlike most getters, the argument names the language being described rather than
         * selecting a translation of one fixed phrase. For example, passing Language.UK yields
         * "Українська" however the rest of the UI is set.
         */
        fun languageName(language: Language) = when(language) {
            Language.EN  -> "English (US)"
            Language.UK  -> "Українська"
            Language.PL  -> "Polish"
        }

        /**
         * A heading without a colon, while Story.language returns the same word with a trailing
         * colon for use as an inline label.
         */
        fun language(language: Language) = when(language) {
            Language.EN  -> "Language"
            Language.UK  -> "Мова"
            Language.PL  -> "Język"
        }
    }

    object PalettesPicker {
        /**
         * A single prompt; it returns no palette names.
         */
        fun pickPalette(language: Language) = when(language) {
            Language.EN  -> "Pick a palette"
            Language.UK  -> "Обери палітру"
            Language.PL  -> "Wybierz paletę"
        }
    }

    /**
     * Title and description getters come in pairs per promoted app, followed by shared labels for
     * the new badge and the get and open actions.
     */
    object OurProducts {
        fun ourProducts(language: Language) = when(language) {
            Language.EN  -> "Our products"
            Language.UK  -> "Наші продукти"
            Language.PL  -> "Nasze produkty"
        }

        fun skryniaTitle(language: Language) = when(language) {
            Language.EN  -> "Skrynia: Ukrainian folk tales"
            Language.UK  -> "Скриня: Українські народні казки"
            Language.PL  -> "Skrynia: Ukraińskie baśnie ludowe"
        }

        /**
         * The long descriptions in this group contain no line breaks, so wrapping depends wholly
         * on the view's width.
         */
        fun skryniaDescription(language: Language) = when(language) {
            Language.EN  -> "This is a collection of the best Ukrainian folk tales, voiced by professional narrators and reproduced in different languages. The app is built on the same platform, so it will be very easy for you and your kids to navigate and access additional books to read"
            Language.UK  -> "Це збірка найкращих народних казок, озвучених професійними дикторами і відтворених на різних мовах. Застосунок побудований на такій же самій платформі, тому вам та вашим діткам буде дуже просто з орієнтуватися та отримати додаткові книги для читання."
            Language.PL  -> "To zbiór najlepszych ludowych ukraińskich bajek, czytanych przez profesjonalnych lektorów i odtwarzanych w różnych językach. Aplikacja została zbudowana na tej samej platformie, dzięki czemu będzie dla was i waszych dzieci łatwo się poruszać i otrzymać dodatkowe książki do czytania."
        }

        fun rudolphTitle(language: Language) = when(language) {
            Language.EN  -> "Rudolph, the arrogant cat"
            Language.UK  -> "Рудольф, пихатий кіт"
            Language.PL  -> "Rudolf, zarozumiały kot"
        }

        fun rudolphDescription(language: Language) = when(language) {
            Language.EN  -> "Join the incredible adventure of Rudolph the Cat! After Rudolph decides to run away from his loving family, he'll have to overcome obstacles and learn important lessons along the way. Find out what happens next in this fun, interactive reading app made for kids."
            Language.UK  -> "Приєднуйтесь до неймовірної пригоди про кота Рудольфа! Коли він вирішує втекти від своєї люблячої родини, Рудольф долає перешкоди та засвоює важливі уроки на цьому шляху. Дізнайтеся, що станеться далі у цьому веселому та інтерактивному додатку для читання, створеному для дітей."
            Language.PL  -> "Dołącz do niesamowitej przygody Kota Rudolfa! Po tym, jak Rudolf zdecyduje się uciec od swojej kochającej rodziny, będzie musiał pokonać przeszkody i po drodze wyciągnąć ważne lekcje. Dowiedz się, co będzie dalej, w tej zabawnej, interaktywnej aplikacji do czytania stworzonej dla dzieci."
        }

        fun rudolphColoringTitle(language: Language) = when(language) {
            Language.EN  -> "Rudolph: Coloring book"
            Language.UK  -> "Рудольф: Дитяча розмальовка"
            Language.PL  -> "Rudolf: Kolorowanka dla dzieci"
        }

        fun rudolphColoringDescription(language: Language) = when(language) {
            Language.EN  -> "Do your kids love coloring animals, dinosaurs, and other themed pictures? We've created a dedicated app for this and filled it with cool drawings."
            Language.UK  -> "Ваші діти люблять розмальовувати тваринок, динозаврів та інші тематичні малюнки? Ми створили окремий додаток для цього та наповнили його чудовими малюнками."
            Language.PL  -> "Wasze dzieci lubią malować zwierzątka, dinozaury i inne tematyczne obrazki? Stworzyliśmy osobną aplikację właśnie na to, wypełnioną świetnymi ilustracjami."
        }

        fun newApp(language: Language) = when(language) {
            Language.EN  -> "New"
            Language.UK  -> "Новинка"
            Language.PL  -> "Nowa"
        }

        /**
         * get and open are alternative labels; choosing between them is not done here.
         */
        fun get(language: Language) = when(language) {
            Language.EN  -> "Get app"
            Language.UK  -> "Отримати"
            Language.PL  -> "Pobierz"
        }

        fun open(language: Language) = when(language) {
            Language.EN  -> "Open app"
            Language.UK  -> "Відкрити"
            Language.PL  -> "Otwórz"
        }
    }

    /**
     * Labels on the story details screen. language and description end in a colon so they can
     * precede a value, and read and color name the two modes.
     */
    object Story {
        fun language(language: Language) = when (language) {
            Language.EN -> "Language:"
            Language.UK -> "Мова:"
            Language.PL -> "Język:"
        }

        fun description(language: Language) = when (language) {
            Language.EN -> "Description:"
            Language.UK -> "Опис:"
            Language.PL -> "Opis:"
        }

        fun read(language: Language) = when (language) {
            Language.EN -> "Read"
            Language.UK -> "Читати"
            Language.PL -> "Czytać"
        }

        fun color(language: Language) = when (language) {
            Language.EN -> "Color"
            Language.UK -> "Малювати"
            Language.PL -> "Pomalować"
        }
    }

    /**
     * Labels for the end-of-reading summary; the statistics themselves are supplied by the caller.
     */
    object ReadingEnd {
        fun completed(language: Language) = when (language) {
            Language.EN  -> "Completed"
            Language.UK  -> "Виконано"
            Language.PL  -> "Zrobione"
        }

        /**
         * The wording differs from ReadingPause.learnedWords, so the summary and pause screens
         * label words differently.
         */
        fun heardWords(language: Language) = when (language) {
            Language.EN  -> "Heard words"
            Language.UK  -> "Почуті слова"
            Language.PL  -> "Usłyszane słowa"
        }

        fun collectibles(language: Language)= when (language) {
            Language.EN  -> "Collectibles"
            Language.UK  -> "Знахідки"
            Language.PL  -> "Zebrane rzeczy"
        }
    }

    /**
     * Labels on the reading pause screen. page and collectibles repeat literals that ColoringPause
     * and Collectibles define separately.
     */
    object ReadingPause{
        fun page(language: Language) = when (language) {
            Language.EN  -> "Page"
            Language.UK  -> "Сторінка"
            Language.PL  -> "Strona"
        }

        fun learnedWords(language: Language) = when (language) {
            Language.EN  -> "Learned words"
            Language.UK  -> "Вивчено слів"
            Language.PL  -> "Nauczone słowa"
        }

        fun collectibles(language: Language) = when (language) {
            Language.EN  -> "Collectibles"
            Language.UK  -> "Знахідки"
            Language.PL  -> "Zebrane rzeczy"
        }

    }

    object ColoringComingSoon {
        fun coloringNotAvailable(language: Language) = when (language) {
            // Each translation is built from two constant parts joined with +. The \n\n at the end
            // of the first part leaves a blank line between the headline and the explanation.
            Language.EN -> "Work on the coloring is in progress!\n\n" +
                    "We are working on adding coloring to this book. It will be available soon."
            Language.UK -> "Робота над розмальовкою триває!\n\n" +
                    "Ми працюємо над тим, щоб додати розмальовку до цієї книги. Вона стане доступною найближчим часом."
            Language.PL -> "Prace nad kolorowanką trwają!\n\n" +
                    "Pracujemy nad dodaniem kolorowanki do tej książki. Wkrótce będzie dostępna."
        }
    }

    /**
     * page has the same three texts as ReadingPause.page. filled and time are bare labels, so any
     * percentages or durations are formatted elsewhere.
     */
    object ColoringPause {
        fun page(language: Language) = when (language) {
            Language.EN  -> "Page"
            Language.UK  -> "Сторінка"
            Language.PL  -> "Strona"
        }

        fun filled(language: Language) = when (language) {
            Language.EN  -> "Filled"
            Language.UK  -> "Замальовано"
            Language.PL  -> "Pomalowane"
        }

        fun time(language: Language)= when (language) {
            Language.EN  -> "Time"
            Language.UK  -> "Час"
            Language.PL  -> "Czas"
        }
    }

    /**
     * Confirmation texts for adding a story to favorites and removing it; neither carries button
     * labels of its own.
     */
    object FavoritesPopUp {
        fun storyWillBeAddedToYorFavoritesList(language: Language) = when(language) {
            // Two sentences, placed on separate lines by the \n at the end of the first literal
            // part.
            Language.EN -> "This story will be added to your favorites list.\n" +
                    "After downloading the resources, you will be able to use it offline at any time."
            Language.UK -> "Ця казка буде додана у спискок улюблених.\n" +
                    "Після завантаженя ресурсів, ти зможеш нею користуватись без інтернету у будь-який час."
            Language.PL -> "Ta bajka zostanie dodana do listy ulubionych.\n" +
                "Po pobraniu zasobów będzie można z niej korzystać bez internetu w dowolnym momencie."
        }

        fun thisStoryWillBeRemovedFromFavoritesList(language: Language) = when(language) {
            Language.EN -> "This story will be removed from the favorites list."
            Language.UK -> "Ця казка буде вилучена зі списку улюблених."
            Language.PL -> "Ta bajka zostanie usunięta z listy ulubionych."
        }
    }

    object StoryComingSoon {
        fun storyNotAvailable(language: Language) = when(language) {
            // Two lines, each a separate literal part; the \n ending the first part makes the
            // break.
            Language.EN -> "Our birds are working hard on this story!\n" +
                    "As soon as it’s ready, we’ll let you know."
            Language.UK -> "Наші пташки старанно працюють над цією казкою!\n" +
                    "Щойно вона буде готова, ми одразу тебе повідомимо."
            Language.PL -> "Nasze ptaszki ciężko pracują nad tą bajką!\n" +
                    "Gdy tylko będzie gotowa, od razu Cię poinformujemy."
        }
    }

    /**
     * Texts for the sign-in screen.
     */
    object SignIn  {
        fun signInToSingleAccountLabel(language: Language) = when(language) {
            Language.EN -> "Sign in to a single account to enjoy all the benefits of our platform.\n" +
                    "Join our big family!"
            Language.UK -> "Отримайте всі переваги нашої платформи, увійшовши в єдиний обліковий запис.\n" +
                    "Доєднуйтесь до нашої великої родини!"
            Language.PL -> "Zdobądź wszystkie korzyści naszej platformy, logując się na jedno konto.\n" +
                    "Dołącz do naszej wielkiej rodziny!"
        }

        /**
         * For each language, the phrase returned by highlightedPrivacyPolicy appears verbatim
         * inside this sentence. In EN, for example, "privacy policy" sits at the end just before
         * the full stop.
         */
        fun agreeToOurPrivacyPolicy(language: Language) = when (language) {
            Language.EN -> "By registering on our platform, you agree to our privacy policy."
            Language.UK -> "Реєструючись у нашій платформі, ви погоджуєтеся з нашою політикою конфеденційності"
            Language.PL -> "Rejestrując się na naszej platformie, zgadzasz się z naszą polityką prywatności."

        }

        /**
         * Stays a verbatim substring of agreeToOurPrivacyPolicy for the same language, matching
         * case and grammatical form, so a search for it in that sentence finds the span. Editing
         * the wording in one getter without the other breaks that match.
         */
        fun highlightedPrivacyPolicy(language: Language) = when (language) {
            Language.EN -> "privacy policy"
            Language.UK -> "політикою конфеденційності"
            Language.PL -> "polityką prywatności"
        }

        fun signInWithGoogle(language: Language) = when (language) {
            Language.EN  -> "Sign in with Google"
            Language.UK  -> "Увійти через Google"
            Language.PL  -> "Zaloguj się z Google"
        }
    }
}
