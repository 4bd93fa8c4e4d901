/*
 * Maps a short language code to one of fourteen fixed pieces of subscription-offer text, such as
 * the free-trial badge, period words, billing notes, the cancel note and the auto-charge
 * disclaimer, and answers in English for any code it does not know. Each static method works
 * alone: it switches on the code's String.hashCode() to narrow the choice to one or two candidate
 * codes, then confirms the match with equals() before returning a literal. The class holds no
 * fields, so the methods share no state and can be called in any order. Eight methods accept null
 * and answer with English. The other six call hashCode() on the argument at once, so they need a
 * non-null code.
 */
package com.fenlero.common;

/* Localized texts for the subscription screen, selected by language code. */
public final class BillingSubscriptionStringsKt {
    /**
     * Returns the short cancel-anytime note for a language code. The match is exact and
     * case-sensitive against the 32 two-letter codes in the cases below. Any other string, such as
     * "EN", "en-US" or an empty string, gets the English fallback, and so does null.
     * getCanAnyTimeString covers the same codes with partly different wording, so an edit here
     * does not carry over to it.
     */
    public static final String getCancelAnytimeString(String str) {
        // The guard keeps null away from hashCode(), which would throw a NullPointerException.
        // Null skips the switch and ends at the last return.
        if (str != null) {
            // For a two-character string, String.hashCode() is 31 times the first char plus the
            // second, so each case label is the hash of its code. For example "ar" gives 97 * 31 +
            // 114 = 3121. The switch therefore jumps to the one case that could hold a match.
            switch (str.hashCode()) {
                case 3121:
                    // The hash only narrows the choice, because distinct strings can share a hash.
                    // "bS" is 98 * 31 + 83 = 3121 as well, so it reaches this case, fails
                    // equals("ar") and leaves through the break to the English fallback.
                    if (str.equals("ar")) {
                        return "إلغاء في أي وقت";
                    }
                    // break sends a string that had a hash hit but failed the equals test straight
                    // to the fallback return after the switch.
                    break;
                case 3141:
                    if (str.equals("bg")) {
                        return "Отменете по всяко време";
                    }
                    break;
                // "cn" (3179) and "zh" (3886) have different hashes but share one body because
                // they return the same text. The body tests both names because either label can
                // bring a string here.
                case 3179:
                case 3886:
                    // A string that only collides with one of the two hashes fails both equals
                    // tests. For example "dO" is 100 * 31 + 79 = 3179, and it falls through to the
                    // fallback.
                    if (str.equals("cn") || str.equals("zh")) {
                        return "随时取消";
                    }
                    break;
                case 3191:
                    if (str.equals("cz")) {
                        return "Zrušit kdykoliv";
                    }
                    break;
                case 3197:
                    if (str.equals("da")) {
                        return "Annuller når som helst";
                    }
                    break;
                case 3201:
                    if (str.equals("de")) {
                        return "Jederzeit kündbar";
                    }
                    break;
                case 3239:
                    if (str.equals("el")) {
                        return "Ακύρωση ανά πάσα στιγμή";
                    }
                    break;
                // "en" (101 * 31 + 110 = 3241) and "us" (117 * 31 + 115 = 3742) share this body.
                // Its text is identical to the fallback, so the result for these codes would be
                // the same without the case.
                case 3241:
                case 3742:
                    if (str.equals("en") || str.equals("us")) {
                        return "Cancel anytime";
                    }
                    break;
                case 3246:
                    if (str.equals("es")) {
                        return "Cancela en cualquier momento";
                    }
                    break;
                case 3267:
                    if (str.equals("fi")) {
                        return "Peruuta milloin tahansa";
                    }
                    break;
                case 3276:
                    if (str.equals("fr")) {
                        return "Annuler à tout moment";
                    }
                    break;
                case 3341:
                    if (str.equals("hu")) {
                        return "Lemondás bármikor";
                    }
                    break;
                case 3371:
                    if (str.equals("it")) {
                        return "Annulla in qualsiasi momento";
                    }
                    break;
                case 3383:
                    if (str.equals("ja")) {
                        return "いつでもキャンセル";
                    }
                    break;
                case 3428:
                    if (str.equals("ko")) {
                        return "언제든 취소";
                    }
                    break;
                case 3518:
                    if (str.equals("nl")) {
                        return "Op elk moment annuleren";
                    }
                    break;
                case 3521:
                    if (str.equals("no")) {
                        return "Avslutt når som helst";
                    }
                    break;
                case 3580:
                    if (str.equals("pl")) {
                        return "Anuluj w dowolnym momencie";
                    }
                    break;
                case 3588:
                    if (str.equals("pt")) {
                        return "Cancele a qualquer momento";
                    }
                    break;
                case 3645:
                    if (str.equals("ro")) {
                        return "Anulează oricând";
                    }
                    break;
                case 3651:
                    if (str.equals("ru")) {
                        return "Отменить в любое время";
                    }
                    break;
                // "se" and "sv" (3666 and 3683) sit in separate cases but return the same text. A
                // wording change to one needs the same change to the other to keep them alike.
                case 3666:
                    if (str.equals("se")) {
                        return "Avsluta när som helst";
                    }
                    break;
                case 3672:
                    if (str.equals("sk")) {
                        return "Zrušiť kedykoľvek";
                    }
                    break;
                case 3679:
                    if (str.equals("sr")) {
                        return "Otkaži bilo kada";
                    }
                    break;
                case 3683:
                    if (str.equals("sv")) {
                        return "Avsluta när som helst";
                    }
                    break;
                case 3700:
                    if (str.equals("th")) {
                        return "ยกเลิกได้ตลอดเวลา";
                    }
                    break;
                case 3710:
                    if (str.equals("tr")) {
                        return "Her zaman iptal et";
                    }
                    break;
                // "ua" (117 * 31 + 97 = 3724) and "uk" (117 * 31 + 107 = 3734) are grouped because
                // they share one text. Either hash leads to the same double equals test.
                case 3724:
                case 3734:
                    if (str.equals("ua") || str.equals("uk")) {
                        return "Скасувати в будь-який час";
                    }
                    break;
                case 3763:
                    if (str.equals("vi")) {
                        return "Hủy bất kỳ lúc nào";
                    }
                    break;
            }
            // Reached by a non-null string whose hash has no case, or whose hash hit a case but
            // failed the equals test. The English literal here is copied in the en/us case and in
            // the null return below. All three must change together for English output to stay
            // consistent.
            return "Cancel anytime";
        }
        // Only null arrives here, because the guard above skipped the switch. It gets the same
        // English text as an unknown code, so callers cannot tell null from an unsupported code by
        // the result.
        return "Cancel anytime";
    }

    /**
     * Gives the same kind of cancel note as getCancelAnytimeString, with the same 32 codes, null
     * handling and English fallback. Its wording differs for 16 codes, for example "de" gives
     * "Jederzeit kündigen" here but "Jederzeit kündbar" there. The other 16 codes return identical
     * texts in both methods. Which method a caller picks therefore decides the wording only for
     * those 16 languages.
     */
    public static final String getCanAnyTimeString(String str) {
        // Null skips the switch, since hashCode() on null would throw, and is answered by the
        // final English return.
        if (str != null) {
            // Case labels are String.hashCode() of each code. For example "de" is 100 * 31 + 101 =
            // 3201, which selects the "de" case below.
            switch (str.hashCode()) {
                case 3121:
                    // equals() confirms the code behind the hash. Without it, any colliding string
                    // such as "bS" (also 3121) would be given the Arabic text.
                    if (str.equals("ar")) {
                        return "إلغاء في أي وقت";
                    }
                    break;
                case 3141:
                    if (str.equals("bg")) {
                        return "Отменете по всяко време";
                    }
                    break;
                // "cn" and "zh" share one body with the same text. A string that hits either hash
                // but is neither code breaks out to the English fallback.
                case 3179:
                case 3886:
                    if (str.equals("cn") || str.equals("zh")) {
                        return "随时取消";
                    }
                    break;
                case 3191:
                    if (str.equals("cz")) {
                        return "Zrušit kdykoliv";
                    }
                    break;
                case 3197:
                    if (str.equals("da")) {
                        return "Afbestil når som helst";
                    }
                    break;
                // This text differs from the "de" text in getCancelAnytimeString. Editing the
                // German wording in one method leaves the other unchanged.
                case 3201:
                    if (str.equals("de")) {
                        return "Jederzeit kündigen";
                    }
                    break;
                case 3239:
                    if (str.equals("el")) {
                        return "Ακύρωση οποιαδήποτε στιγμή";
                    }
                    break;
                // The en/us text equals the fallback, so these codes return "Cancel anytime" with
                // or without this case.
                case 3241:
                case 3742:
                    if (str.equals("en") || str.equals("us")) {
                        return "Cancel anytime";
                    }
                    break;
                case 3246:
                    if (str.equals("es")) {
                        return "Cancela en cualquier momento";
                    }
                    break;
                case 3267:
                    if (str.equals("fi")) {
                        return "Peruuta milloin vain";
                    }
                    break;
                case 3276:
                    if (str.equals("fr")) {
                        return "Annulez à tout moment";
                    }
                    break;
                case 3341:
                    if (str.equals("hu")) {
                        return "Bárhol lemondhat";
                    }
                    break;
                case 3371:
                    if (str.equals("it")) {
                        return "Annulla in qualsiasi momento";
                    }
                    break;
                case 3383:
                    if (str.equals("ja")) {
                        return "いつでもキャンセル";
                    }
                    break;
                case 3428:
                    if (str.equals("ko")) {
                        return "언제든지 취소";
                    }
                    break;
                case 3518:
                    if (str.equals("nl")) {
                        return "Op elk moment annuleren";
                    }
                    break;
                case 3521:
                    if (str.equals("no")) {
                        return "Avbryt når som helst";
                    }
                    break;
                case 3580:
                    if (str.equals("pl")) {
                        return "Anuluj w dowolnym momencie";
                    }
                    break;
                case 3588:
                    if (str.equals("pt")) {
                        return "Cancele a qualquer momento";
                    }
                    break;
                case 3645:
                    if (str.equals("ro")) {
                        return "Anulează în orice moment";
                    }
                    break;
                case 3651:
                    if (str.equals("ru")) {
                        return "Отмена в любое время";
                    }
                    break;
                // "se" and "sv" both return "Avbryt när som helst" here, while
                // getCancelAnytimeString returns "Avsluta när som helst" for both. So the Swedish
                // wording depends on which of the two methods is called.
                case 3666:
                    if (str.equals("se")) {
                        return "Avbryt när som helst";
                    }
                    break;
                case 3672:
                    if (str.equals("sk")) {
                        return "Zrušiť kedykoľvek";
                    }
                    break;
                case 3679:
                    if (str.equals("sr")) {
                        return "Otkaži u bilo kojem trenutku";
                    }
                    break;
                case 3683:
                    if (str.equals("sv")) {
                        return "Avbryt när som helst";
                    }
                    break;
                case 3700:
                    if (str.equals("th")) {
                        return "ยกเลิกเมื่อไรก็ได้";
                    }
                    break;
                case 3710:
                    if (str.equals("tr")) {
                        return "İstediğiniz zaman iptal edin";
                    }
                    break;
                // "ua" and "uk" are grouped because they return the same Ukrainian text. Both
                // hashes, 3724 and 3734, reach the same pair of equals tests.
                case 3724:
                case 3734:
                    if (str.equals("ua") || str.equals("uk")) {
                        return "Скасувати в будь-який час";
                    }
                    break;
                case 3763:
                    if (str.equals("vi")) {
                        return "Hủy bất cứ lúc nào";
                    }
                    break;
            }
            // Reached by a non-null string that matched no code, for example "EN". Its hash 69 *
            // 31 + 78 = 2217 has no case.
            return "Cancel anytime";
        }
        // Null ends here with the same English text as any unknown code.
        return "Cancel anytime";
    }

    /**
     * Returns the lead-in words for a monthly plan. This method has no null guard and calls
     * hashCode() on the argument at once, so a null code throws NullPointerException and callers
     * must pass a non-null value. Every branch ends in a return, so no case needs a break. The
     * default case answers every hash that matches no code.
     */
    public static final String getMonthlySubscriptionString(String str) {
        // Each case inverts the usual test: it returns the English fallback at once if the string
        // is not the code for this hash, and otherwise returns the local text. For example "it"
        // hashes to 105 * 31 + 116 = 3371, passes the check in that case and gets "Abbonamento
        // mensile per".
        switch (str.hashCode()) {
            case 3121:
                // The negative test handles hash collisions. "bS" also hashes to 3121, lands here,
                // fails equals("ar") and returns the English lead-in.
                if (!str.equals("ar")) {
                    return "Monthly subscription for";
                }
                return "اشتراك شهري لمدة";
            case 3141:
                if (!str.equals("bg")) {
                    return "Monthly subscription for";
                }
                return "Месечен абонамент за";
            // "cn" and "zh" arrive through different hashes (3179 and 3886). Only a string that is
            // neither, such as "dO" with hash 3179, gets the English branch.
            case 3179:
            case 3886:
                if (!str.equals("cn") && !str.equals("zh")) {
                    return "Monthly subscription for";
                }
                return "每月订阅";
            case 3191:
                if (!str.equals("cz")) {
                    return "Monthly subscription for";
                }
                return "Měsíční předplatné na";
            case 3197:
                if (!str.equals("da")) {
                    return "Monthly subscription for";
                }
                return "Månedligt abonnement for";
            case 3201:
                if (!str.equals("de")) {
                    return "Monthly subscription for";
                }
                return "Monatliches Abonnement für";
            case 3239:
                if (!str.equals("el")) {
                    return "Monthly subscription for";
                }
                return "Μηνιαία συνδρομή για";
            // Both branches of the en/us case return the same English lead-in, so every string
            // routed here gets that text whatever its value.
            case 3241:
            case 3742:
                if (!str.equals("en") && !str.equals("us")) {
                    return "Monthly subscription for";
                }
                return "Monthly subscription for";
            case 3246:
                if (!str.equals("es")) {
                    return "Monthly subscription for";
                }
                return "Suscripción mensual para";
            case 3267:
                if (!str.equals("fi")) {
                    return "Monthly subscription for";
                }
                return "Kuukausitilaus";
            case 3276:
                if (!str.equals("fr")) {
                    return "Monthly subscription for";
                }
                return "Abonnement mensuel pour";
            case 3341:
                if (!str.equals("hu")) {
                    return "Monthly subscription for";
                }
                return "Havi előfizetés";
            case 3371:
                if (!str.equals("it")) {
                    return "Monthly subscription for";
                }
                return "Abbonamento mensile per";
            case 3383:
                if (!str.equals("ja")) {
                    return "Monthly subscription for";
                }
                return "月額サブスクリプション";
            case 3428:
                if (!str.equals("ko")) {
                    return "Monthly subscription for";
                }
                return "월간 구독";
            case 3518:
                if (!str.equals("nl")) {
                    return "Monthly subscription for";
                }
                return "Maandabonnement voor";
            // "no" (110 * 31 + 111 = 3521) has its own case here, with text close to but not equal
            // to the "da" text above. So the two codes are not grouped.
            case 3521:
                if (!str.equals("no")) {
                    return "Monthly subscription for";
                }
                return "Månedsabonnement for";
            case 3580:
                if (!str.equals("pl")) {
                    return "Monthly subscription for";
                }
                return "Miesięczna subskrypcja dla";
            case 3588:
                if (!str.equals("pt")) {
                    return "Monthly subscription for";
                }
                return "Assinatura mensal para";
            case 3645:
                if (!str.equals("ro")) {
                    return "Monthly subscription for";
                }
                return "Abonament lunar pentru";
            case 3651:
                if (!str.equals("ru")) {
                    return "Monthly subscription for";
                }
                return "Месячная подписка на";
            // "se" and "sv" have separate cases but identical Swedish texts. The same pairing
            // repeats in getYearlySubscriptionString.
            case 3666:
                if (!str.equals("se")) {
                    return "Monthly subscription for";
                }
                return "Månadsprenumeration för";
            case 3672:
                if (!str.equals("sk")) {
                    return "Monthly subscription for";
                }
                return "Mesačné predplatné pre";
            case 3679:
                if (!str.equals("sr")) {
                    return "Monthly subscription for";
                }
                return "Mesečna pretplata za";
            case 3683:
                if (!str.equals("sv")) {
                    return "Monthly subscription for";
                }
                return "Månadsprenumeration för";
            case 3700:
                if (!str.equals("th")) {
                    return "Monthly subscription for";
                }
                return "การสมัครสมาชิกแบบรายเดือนสำหรับ";
            case 3710:
                if (!str.equals("tr")) {
                    return "Monthly subscription for";
                }
                return "Aylık abonelik için";
            // "ua" and "uk" share one Ukrainian text. Either hash leads to the double check, which
            // returns English only if the string is neither code.
            case 3724:
            case 3734:
                if (!str.equals("ua") && !str.equals("uk")) {
                    return "Monthly subscription for";
                }
                return "Місячна підписка на";
            case 3763:
                if (!str.equals("vi")) {
                    return "Monthly subscription for";
                }
                return "Đăng ký hàng tháng cho";
            // Taken by any hash outside the listed ones. For example "EN" hashes to 2217, so
            // letter case matters, and longer tags such as "en-US" also end here unless they
            // happen to collide, in which case the equals check still sends them to English.
            default:
                return "Monthly subscription for";
        }
    }

    /**
     * Yearly counterpart of getMonthlySubscriptionString, with the same case layout, the same
     * non-null requirement and "Yearly subscription for" as the fallback. The two methods keep
     * separate copies of the code list, so a language added to one lookup is not picked up by the
     * other.
     */
    public static final String getYearlySubscriptionString(String str) {
        // Case labels are the codes' String.hashCode() values. For example "ja" is 106 * 31 + 97 =
        // 3383, which leads to "年間サブスクリプション".
        switch (str.hashCode()) {
            case 3121:
                // A hash hit alone is not enough. Any string other than "ar" that hashes to 3121
                // returns the English lead-in here.
                if (!str.equals("ar")) {
                    return "Yearly subscription for";
                }
                return "اشتراك سنوي لمدة";
            case 3141:
                if (!str.equals("bg")) {
                    return "Yearly subscription for";
                }
                return "Годишен абонамент за";
            // "cn" and "zh" share one body and one text. The double negative test lets through
            // only these two names.
            case 3179:
            case 3886:
                if (!str.equals("cn") && !str.equals("zh")) {
                    return "Yearly subscription for";
                }
                return "年度订阅";
            case 3191:
                if (!str.equals("cz")) {
                    return "Yearly subscription for";
                }
                return "Roční předplatné na";
            case 3197:
                if (!str.equals("da")) {
                    return "Yearly subscription for";
                }
                return "Årligt abonnement for";
            case 3201:
                if (!str.equals("de")) {
                    return "Yearly subscription for";
                }
                return "Jahresabonnement für";
            case 3239:
                if (!str.equals("el")) {
                    return "Yearly subscription for";
                }
                return "Ετήσια συνδρομή για";
            // Like the monthly method, the en/us case returns the fallback text on both branches.
            case 3241:
            case 3742:
                if (!str.equals("en") && !str.equals("us")) {
                    return "Yearly subscription for";
                }
                return "Yearly subscription for";
            case 3246:
                if (!str.equals("es")) {
                    return "Yearly subscription for";
                }
                return "Suscripción anual para";
            case 3267:
                if (!str.equals("fi")) {
                    return "Yearly subscription for";
                }
                return "Vuosittainen tilaus";
            case 3276:
                if (!str.equals("fr")) {
                    return "Yearly subscription for";
                }
                return "Abonnement annuel pour";
            case 3341:
                if (!str.equals("hu")) {
                    return "Yearly subscription for";
                }
                return "Éves előfizetés";
            case 3371:
                if (!str.equals("it")) {
                    return "Yearly subscription for";
                }
                return "Abbonamento annuale per";
            case 3383:
                if (!str.equals("ja")) {
                    return "Yearly subscription for";
                }
                return "年間サブスクリプション";
            case 3428:
                if (!str.equals("ko")) {
                    return "Yearly subscription for";
                }
                return "연간 구독";
            case 3518:
                if (!str.equals("nl")) {
                    return "Yearly subscription for";
                }
                return "Jaarabonnement voor";
            case 3521:
                if (!str.equals("no")) {
                    return "Yearly subscription for";
                }
                return "Årsabonnement for";
            case 3580:
                if (!str.equals("pl")) {
                    return "Yearly subscription for";
                }
                return "Roczna subskrypcja dla";
            case 3588:
                if (!str.equals("pt")) {
                    return "Yearly subscription for";
                }
                return "Assinatura anual para";
            case 3645:
                if (!str.equals("ro")) {
                    return "Yearly subscription for";
                }
                return "Abonament anual pentru";
            case 3651:
                if (!str.equals("ru")) {
                    return "Yearly subscription for";
                }
                return "Годовая подписка на";
            // "se" and "sv" return the same text from separate cases, so an edit must be made in
            // both places.
            case 3666:
                if (!str.equals("se")) {
                    return "Yearly subscription for";
                }
                return "Årlig prenumeration för";
            case 3672:
                if (!str.equals("sk")) {
                    return "Yearly subscription for";
                }
                return "Ročné predplatné pre";
            case 3679:
                if (!str.equals("sr")) {
                    return "Yearly subscription for";
                }
                return "Godišnja pretplata za";
            case 3683:
                if (!str.equals("sv")) {
                    return "Yearly subscription for";
                }
                return "Årlig prenumeration för";
            case 3700:
                if (!str.equals("th")) {
                    return "Yearly subscription for";
                }
                return "การสมัครสมาชิกแบบรายปีสำหรับ";
            case 3710:
                if (!str.equals("tr")) {
                    return "Yearly subscription for";
                }
                return "Yıllık abonelik için";
            // "ua" and "uk" are grouped here, with one Ukrainian text for both hashes.
            case 3724:
            case 3734:
                if (!str.equals("ua") && !str.equals("uk")) {
                    return "Yearly subscription for";
                }
                return "Річна підписка на";
            case 3763:
                if (!str.equals("vi")) {
                    return "Yearly subscription for";
                }
                return "Đăng ký hàng năm cho";
            // Every hash without a case ends here, for example 2217 from "EN". Null never reaches
            // this point, because hashCode() throws first.
            default:
                return "Yearly subscription for";
        }
    }

    /**
     * Returns the free-trial badge text. The Latin, Cyrillic and Greek texts are written in
     * capitals. Null and unknown codes both get "FREE TRIAL", the same text the en/us case
     * returns.
     */
    public static final String getFreeTrialString(String str) {
        // The null check lets null reach the English return without calling hashCode(), which
        // would throw.
        if (str != null) {
            // For example "ko" hashes to 107 * 31 + 111 = 3428, the case below returns "무료 체험",
            // and strings that share that hash but are not "ko" break to the fallback.
            switch (str.hashCode()) {
                case 3121:
                    if (str.equals("ar")) {
                        return "تجربة مجانية";
                    }
                    break;
                case 3141:
                    if (str.equals("bg")) {
                        return "БЕЗПЛАТЕН ОПИТЕН ПЕРИОД";
                    }
                    break;
                case 3179:
                case 3886:
                    if (str.equals("cn") || str.equals("zh")) {
                        return "免费试用";
                    }
                    break;
                case 3191:
                    if (str.equals("cz")) {
                        return "ZDARMA ZKUŠEBNÍ VERZE";
                    }
                    break;
                case 3197:
                    // "da" and "no" both return "GRATIS PRØVE" but sit in separate cases, since
                    // their hashes (3197 and 3521) differ and the code groups only cn/zh, en/us
                    // and ua/uk here.
                    if (str.equals("da")) {
                        return "GRATIS PRØVE";
                    }
                    break;
                case 3201:
                    if (str.equals("de")) {
                        return "KOSTENLOSE TESTVERSION";
                    }
                    break;
                case 3239:
                    if (str.equals("el")) {
                        return "ΔΩΡΕΑΝ ΔΟΚΙΜΗ";
                    }
                    break;
                case 3241:
                case 3742:
                    if (str.equals("en") || str.equals("us")) {
                        return "FREE TRIAL";
                    }
                    break;
                case 3246:
                    if (str.equals("es")) {
                        return "PRUEBA GRATUITA";
                    }
                    break;
                case 3267:
                    if (str.equals("fi")) {
                        return "ILMAINEN KOKEILU";
                    }
                    break;
                case 3276:
                    if (str.equals("fr")) {
                        return "ESSAI GRATUIT";
                    }
                    break;
                case 3341:
                    if (str.equals("hu")) {
                        return "INGYENES PRÓBA";
                    }
                    break;
                case 3371:
                    if (str.equals("it")) {
                        return "PROVA GRATUITA";
                    }
                    break;
                case 3383:
                    if (str.equals("ja")) {
                        return "無料トライアル";
                    }
                    break;
                case 3428:
                    if (str.equals("ko")) {
                        return "무료 체험";
                    }
                    break;
                case 3518:
                    if (str.equals("nl")) {
                        return "GRATIS PROEF";
                    }
                    break;
                case 3521:
                    if (str.equals("no")) {
                        return "GRATIS PRØVE";
                    }
                    break;
                case 3580:
                    if (str.equals("pl")) {
                        return "DARMOWA PRÓBA";
                    }
                    break;
                case 3588:
                    if (str.equals("pt")) {
                        return "TESTE GRATUITO";
                    }
                    break;
                case 3645:
                    if (str.equals("ro")) {
                        return "ÎNCERCARE GRATUITĂ";
                    }
                    break;
                case 3651:
                    if (str.equals("ru")) {
                        return "БЕСПЛАТНАЯ ПРОБНАЯ ВЕРСИЯ";
                    }
                    break;
                // "se" and "sv" both return "GRATIS TEST" from separate cases.
                case 3666:
                    if (str.equals("se")) {
                        return "GRATIS TEST";
                    }
                    break;
                case 3672:
                    if (str.equals("sk")) {
                        return "BEZPLATNÁ SKÚŠOBNÁ VERZIA";
                    }
                    break;
                case 3679:
                    if (str.equals("sr")) {
                        return "BESPLATNA PROBA";
                    }
                    break;
                case 3683:
                    if (str.equals("sv")) {
                        return "GRATIS TEST";
                    }
                    break;
                case 3700:
                    if (str.equals("th")) {
                        return "ทดลองใช้ฟรี";
                    }
                    break;
                case 3710:
                    if (str.equals("tr")) {
                        return "ÜCRETSİZ DENEME";
                    }
                    break;
                // "ua" and "uk" share one case body and one Ukrainian text.
                case 3724:
                case 3734:
                    if (str.equals("ua") || str.equals("uk")) {
                        return "БЕЗКОШТОВНА ПРОБНА ВЕРСІЯ";
                    }
                    break;
                case 3763:
                    if (str.equals("vi")) {
                        return "DÙNG THỬ MIỄN PHÍ";
                    }
                    break;
            }
            // Reached by a non-null string that matched no code or failed an equals check. It
            // returns the same literal as the en/us case.
            return "FREE TRIAL";
        }
        // Only null arrives here, and it gets the English badge.
        return "FREE TRIAL";
    }

    /**
     * Returns the bare word for "year". It has no null guard, so a null code throws
     * NullPointerException from the hashCode() call. Every case returns, and the default case
     * returns "year" for unknown codes.
     */
    public static final String getYearString(String str) {
        // For example "fr" hashes to 102 * 31 + 114 = 3276 and gets "an". "ro" (114 * 31 + 111 =
        // 3645) gets the same word through its own case.
        switch (str.hashCode()) {
            case 3121:
                if (!str.equals("ar")) {
                    return "year";
                }
                return "سنة";
            case 3141:
                if (!str.equals("bg")) {
                    return "year";
                }
                return "година";
            // "cn" and "zh" share this case. "ja" returns the same character "年" through a
            // separate case further down.
            case 3179:
            case 3886:
                if (!str.equals("cn") && !str.equals("zh")) {
                    return "year";
                }
                return "年";
            case 3191:
                if (!str.equals("cz")) {
                    return "year";
                }
                return "rok";
            case 3197:
                if (!str.equals("da")) {
                    return "year";
                }
                return "år";
            case 3201:
                if (!str.equals("de")) {
                    return "year";
                }
                return "Jahr";
            case 3239:
                if (!str.equals("el")) {
                    return "year";
                }
                return "έτος";
            // The en/us case gives "year" on both branches, the same as the default.
            case 3241:
            case 3742:
                if (!str.equals("en") && !str.equals("us")) {
                    return "year";
                }
                return "year";
            case 3246:
                if (!str.equals("es")) {
                    return "year";
                }
                return "año";
            case 3267:
                if (!str.equals("fi")) {
                    return "year";
                }
                return "vuosi";
            case 3276:
                if (!str.equals("fr")) {
                    return "year";
                }
                return "an";
            case 3341:
                if (!str.equals("hu")) {
                    return "year";
                }
                return "év";
            case 3371:
                if (!str.equals("it")) {
                    return "year";
                }
                return "anno";
            case 3383:
                if (!str.equals("ja")) {
                    return "year";
                }
                return "年";
            case 3428:
                if (!str.equals("ko")) {
                    return "year";
                }
                return "년";
            // "da", "no", "se" and "sv" all return "år" from four separate cases. getMonthString
            // instead groups "da" with "no".
            case 3518:
                if (!str.equals("nl")) {
                    return "year";
                }
                return "jaar";
            case 3521:
                if (!str.equals("no")) {
                    return "year";
                }
                return "år";
            case 3580:
                if (!str.equals("pl")) {
                    return "year";
                }
                return "rok";
            case 3588:
                if (!str.equals("pt")) {
                    return "year";
                }
                return "ano";
            case 3645:
                if (!str.equals("ro")) {
                    return "year";
                }
                return "an";
            case 3651:
                if (!str.equals("ru")) {
                    return "year";
                }
                return "год";
            case 3666:
                if (!str.equals("se")) {
                    return "year";
                }
                return "år";
            case 3672:
                if (!str.equals("sk")) {
                    return "year";
                }
                return "rok";
            case 3679:
                if (!str.equals("sr")) {
                    return "year";
                }
                return "godina";
            case 3683:
                if (!str.equals("sv")) {
                    return "year";
                }
                return "år";
            case 3700:
                if (!str.equals("th")) {
                    return "year";
                }
                return "ปี";
            case 3710:
                if (!str.equals("tr")) {
                    return "year";
                }
                return "yıl";
            // "ua" and "uk" are grouped and return "рік". A string that collides with either hash
            // but is neither code returns "year".
            case 3724:
            case 3734:
                if (!str.equals("ua") && !str.equals("uk")) {
                    return "year";
                }
                return "рік";
            case 3763:
                if (!str.equals("vi")) {
                    return "year";
                }
                return "năm";
            // Any hash without a case, including 2217 for "EN", gets the English word.
            default:
                return "year";
        }
    }

    /**
     * Returns the bare word for "month". It has no null guard, so a null code throws from the
     * hashCode() call. It shares the negative-test shape of getYearString. Unlike it, this method
     * merges "da" and "no" into one case because both return "måned".
     */
    public static final String getMonthString(String str) {
        // Case labels are String.hashCode() values. For example "pt" is 112 * 31 + 116 = 3588,
        // which returns "mês".
        switch (str.hashCode()) {
            case 3121:
                if (!str.equals("ar")) {
                    return "month";
                }
                return "شهر";
            case 3141:
                if (!str.equals("bg")) {
                    return "month";
                }
                return "месец";
            case 3179:
            case 3886:
                if (!str.equals("cn") && !str.equals("zh")) {
                    return "month";
                }
                return "月";
            case 3191:
                if (!str.equals("cz")) {
                    return "month";
                }
                return "měsíc";
            // "da" (3197) and "no" (3521) are grouped under one body. If either language ever
            // needs its own word, the group must be split into two cases, or both codes keep
            // changing together.
            case 3197:
            case 3521:
                if (!str.equals("da") && !str.equals("no")) {
                    return "month";
                }
                return "måned";
            case 3201:
                if (!str.equals("de")) {
                    return "month";
                }
                return "Monat";
            case 3239:
                if (!str.equals("el")) {
                    return "month";
                }
                return "μήνας";
            // Both branches of the en/us case return "month".
            case 3241:
            case 3742:
                if (!str.equals("en") && !str.equals("us")) {
                    return "month";
                }
                return "month";
            case 3246:
                if (!str.equals("es")) {
                    return "month";
                }
                return "mes";
            case 3267:
                if (!str.equals("fi")) {
                    return "month";
                }
                return "kuukausi";
            case 3276:
                if (!str.equals("fr")) {
                    return "month";
                }
                return "mois";
            case 3341:
                if (!str.equals("hu")) {
                    return "month";
                }
                return "hónap";
            case 3371:
                if (!str.equals("it")) {
                    return "month";
                }
                return "mese";
            // "ja" returns "月", the same character as the cn/zh case, but through its own case and
            // hash 3383.
            case 3383:
                if (!str.equals("ja")) {
                    return "month";
                }
                return "月";
            case 3428:
                if (!str.equals("ko")) {
                    return "month";
                }
                return "개월";
            case 3518:
                if (!str.equals("nl")) {
                    return "month";
                }
                return "maand";
            case 3580:
                if (!str.equals("pl")) {
                    return "month";
                }
                return "miesiąc";
            case 3588:
                if (!str.equals("pt")) {
                    return "month";
                }
                return "mês";
            case 3645:
                if (!str.equals("ro")) {
                    return "month";
                }
                return "lună";
            case 3651:
                if (!str.equals("ru")) {
                    return "month";
                }
                return "месяц";
            // "se" and "sv" both return "månad" from separate cases.
            case 3666:
                if (!str.equals("se")) {
                    return "month";
                }
                return "månad";
            case 3672:
                if (!str.equals("sk")) {
                    return "month";
                }
                return "mesiac";
            case 3679:
                if (!str.equals("sr")) {
                    return "month";
                }
                return "mesec";
            case 3683:
                if (!str.equals("sv")) {
                    return "month";
                }
                return "månad";
            case 3700:
                if (!str.equals("th")) {
                    return "month";
                }
                return "เดือน";
            case 3710:
                if (!str.equals("tr")) {
                    return "month";
                }
                return "ay";
            // "ua" and "uk" are grouped, with "місяць" for both.
            case 3724:
            case 3734:
                if (!str.equals("ua") && !str.equals("uk")) {
                    return "month";
                }
                return "місяць";
            case 3763:
                if (!str.equals("vi")) {
                    return "month";
                }
                return "tháng";
            // Unknown hashes such as 2217 for "EN" return "month". The empty string hashes to 0
            // and lands here too.
            default:
                return "month";
        }
    }

    /**
     * Returns a one-month period label with the number written in. Null is accepted and, like
     * unknown codes, gets "1 Month".
     */
    public static final String get1MonthString(String str) {
        // The guard keeps null from reaching hashCode(), where it would throw.
        if (str != null) {
            // For example "pl" hashes to 112 * 31 + 108 = 3580 and gets "1 miesiąc". A colliding
            // non-"pl" string breaks to the fallback.
            switch (str.hashCode()) {
                case 3121:
                    if (str.equals("ar")) {
                        return "1 شهر";
                    }
                    break;
                case 3141:
                    if (str.equals("bg")) {
                        return "1 месец";
                    }
                    break;
                case 3179:
                case 3886:
                    if (str.equals("cn") || str.equals("zh")) {
                        return "1个月";
                    }
                    break;
                case 3191:
                    if (str.equals("cz")) {
                        return "1 měsíc";
                    }
                    break;
                case 3197:
                    if (str.equals("da")) {
                        return "1 måned";
                    }
                    break;
                case 3201:
                    if (str.equals("de")) {
                        return "1 Monat";
                    }
                    break;
                case 3239:
                    if (str.equals("el")) {
                        return "1 μήνα";
                    }
                    break;
                // en/us returns "1 Month", identical to the two fallback returns below, so all
                // three copies must change together.
                case 3241:
                case 3742:
                    if (str.equals("en") || str.equals("us")) {
                        return "1 Month";
                    }
                    break;
                case 3246:
                    if (str.equals("es")) {
                        return "1 mes";
                    }
                    break;
                case 3267:
                    if (str.equals("fi")) {
                        return "1 kuukausi";
                    }
                    break;
                case 3276:
                    if (str.equals("fr")) {
                        return "1 mois";
                    }
                    break;
                case 3341:
                    if (str.equals("hu")) {
                        return "1 hónap";
                    }
                    break;
                case 3371:
                    if (str.equals("it")) {
                        return "1 mese";
                    }
                    break;
                case 3383:
                    if (str.equals("ja")) {
                        return "1ヶ月";
                    }
                    break;
                case 3428:
                    if (str.equals("ko")) {
                        return "1 개월";
                    }
                    break;
                case 3518:
                    if (str.equals("nl")) {
                        return "1 maand";
                    }
                    break;
                case 3521:
                    if (str.equals("no")) {
                        return "1 måned";
                    }
                    break;
                case 3580:
                    if (str.equals("pl")) {
                        return "1 miesiąc";
                    }
                    break;
                case 3588:
                    if (str.equals("pt")) {
                        return "1 mês";
                    }
                    break;
                case 3645:
                    if (str.equals("ro")) {
                        return "1 lună";
                    }
                    break;
                case 3651:
                    if (str.equals("ru")) {
                        return "1 месяц";
                    }
                    break;
                // "se" and "sv" both return "1 månad" from separate cases.
                case 3666:
                    if (str.equals("se")) {
                        return "1 månad";
                    }
                    break;
                case 3672:
                    if (str.equals("sk")) {
                        return "1 mesiac";
                    }
                    break;
                case 3679:
                    if (str.equals("sr")) {
                        return "1 месец";
                    }
                    break;
                case 3683:
                    if (str.equals("sv")) {
                        return "1 månad";
                    }
                    break;
                case 3700:
                    if (str.equals("th")) {
                        return "1 เดือน";
                    }
                    break;
                case 3710:
                    if (str.equals("tr")) {
                        return "1 ay";
                    }
                    break;
                // "ua" and "uk" share one case and one text.
                case 3724:
                case 3734:
                    if (str.equals("ua") || str.equals("uk")) {
                        return "1 місяць";
                    }
                    break;
                case 3763:
                    if (str.equals("vi")) {
                        return "1 tháng";
                    }
                    break;
            }
            // Non-null strings that match no code end here with the English label.
            return "1 Month";
        }
        // Null ends here with the same English label.
        return "1 Month";
    }

    /**
     * Returns a seven-day label in capitals where the script has them, with "7 DAY" for null and
     * unknown codes.
     */
    public static final String get7DayString(String str) {
        // Null bypasses the switch so hashCode() is never called on it.
        if (str != null) {
            // For example "tr" hashes to 116 * 31 + 114 = 3710 and gets "7 GÜN". A string with the
            // same hash but different text fails equals and breaks out.
            switch (str.hashCode()) {
                case 3121:
                    if (str.equals("ar")) {
                        return "7 يوم";
                    }
                    break;
                case 3141:
                    if (str.equals("bg")) {
                        return "7 ДЕН";
                    }
                    break;
                case 3179:
                case 3886:
                    if (str.equals("cn") || str.equals("zh")) {
                        return "7天";
                    }
                    break;
                case 3191:
                    if (str.equals("cz")) {
                        return "7 DEN";
                    }
                    break;
                // "da", "nl", "no", "se" and "sv" all return "7 DAG", each from its own case, so a
                // change to that text has to be repeated in all five.
                case 3197:
                    if (str.equals("da")) {
                        return "7 DAG";
                    }
                    break;
                case 3201:
                    if (str.equals("de")) {
                        return "7 TAG";
                    }
                    break;
                case 3239:
                    if (str.equals("el")) {
                        return "7 ΗΜΕΡΑ";
                    }
                    break;
                case 3241:
                case 3742:
                    if (str.equals("en") || str.equals("us")) {
                        return "7 DAY";
                    }
                    break;
                case 3246:
                    if (str.equals("es")) {
                        return "7 DÍA";
                    }
                    break;
                case 3267:
                    if (str.equals("fi")) {
                        return "7 PÄIVÄ";
                    }
                    break;
                case 3276:
                    if (str.equals("fr")) {
                        return "7 JOUR";
                    }
                    break;
                case 3341:
                    if (str.equals("hu")) {
                        return "7 NAP";
                    }
                    break;
                case 3371:
                    if (str.equals("it")) {
                        return "7 GIORNO";
                    }
                    break;
                case 3383:
                    if (str.equals("ja")) {
                        return "7日";
                    }
                    break;
                case 3428:
                    if (str.equals("ko")) {
                        return "7일";
                    }
                    break;
                case 3518:
                    if (str.equals("nl")) {
                        return "7 DAG";
                    }
                    break;
                case 3521:
                    if (str.equals("no")) {
                        return "7 DAG";
                    }
                    break;
                case 3580:
                    if (str.equals("pl")) {
                        return "7 DZIEŃ";
                    }
                    break;
                case 3588:
                    if (str.equals("pt")) {
                        return "7 DIA";
                    }
                    break;
                case 3645:
                    if (str.equals("ro")) {
                        return "7 ZI";
                    }
                    break;
                // "ru" returns "7 ДЕНЬ", and the ua/uk case further down returns the same literal.
                case 3651:
                    if (str.equals("ru")) {
                        return "7 ДЕНЬ";
                    }
                    break;
                case 3666:
                    if (str.equals("se")) {
                        return "7 DAG";
                    }
                    break;
                case 3672:
                    if (str.equals("sk")) {
                        return "7 DEŇ";
                    }
                    break;
                case 3679:
                    if (str.equals("sr")) {
                        return "7 DAN";
                    }
                    break;
                case 3683:
                    if (str.equals("sv")) {
                        return "7 DAG";
                    }
                    break;
                case 3700:
                    if (str.equals("th")) {
                        return "7 วัน";
                    }
                    break;
                case 3710:
                    if (str.equals("tr")) {
                        return "7 GÜN";
                    }
                    break;
                case 3724:
                case 3734:
                    if (str.equals("ua") || str.equals("uk")) {
                        return "7 ДЕНЬ";
                    }
                    break;
                case 3763:
                    if (str.equals("vi")) {
                        return "7 NGÀY";
                    }
                    break;
            }
            // Unmatched non-null codes get the English label.
            return "7 DAY";
        }
        // Null gets the same English label.
        return "7 DAY";
    }

    /**
     * Returns a twelve-month period label. It has no null guard, so a null code throws from
     * hashCode(). Every branch returns, and the default case gives "12 Months". Here "es" and "pt"
     * are merged into one case because both read "12 meses".
     */
    public static final String get12MonthsString(String str) {
        // For example "ja" hashes to 3383 and returns "12か月". Any other string that reaches a case
        // returns "12 Months" from the negative test.
        switch (str.hashCode()) {
            case 3121:
                if (!str.equals("ar")) {
                    return "12 Months";
                }
                return "12 شهر";
            case 3141:
                if (!str.equals("bg")) {
                    return "12 Months";
                }
                return "12 месеца";
            case 3179:
            case 3886:
                if (!str.equals("cn") && !str.equals("zh")) {
                    return "12 Months";
                }
                return "12个月";
            case 3191:
                if (!str.equals("cz")) {
                    return "12 Months";
                }
                return "12 měsíců";
            case 3197:
                if (!str.equals("da")) {
                    return "12 Months";
                }
                return "12 måneder";
            case 3201:
                if (!str.equals("de")) {
                    return "12 Months";
                }
                return "12 Monate";
            case 3239:
                if (!str.equals("el")) {
                    return "12 Months";
                }
                return "12 μήνες";
            // Both branches return "12 Months", the same text as the default, so en/us and unknown
            // codes are indistinguishable by result.
            case 3241:
            case 3742:
                if (!str.equals("en") && !str.equals("us")) {
                    return "12 Months";
                }
                return "12 Months";
            // "es" is 101 * 31 + 115 = 3246 and "pt" is 112 * 31 + 116 = 3588. Both labels lead to
            // this body, which accepts either name and gives English to a colliding string.
            case 3246:
            case 3588:
                if (!str.equals("es") && !str.equals("pt")) {
                    return "12 Months";
                }
                return "12 meses";
            case 3267:
                if (!str.equals("fi")) {
                    return "12 Months";
                }
                return "12 kuukautta";
            case 3276:
                if (!str.equals("fr")) {
                    return "12 Months";
                }
                return "12 mois";
            case 3341:
                if (!str.equals("hu")) {
                    return "12 Months";
                }
                return "12 hónap";
            case 3371:
                if (!str.equals("it")) {
                    return "12 Months";
                }
                return "12 mesi";
            case 3383:
                if (!str.equals("ja")) {
                    return "12 Months";
                }
                return "12か月";
            case 3428:
                if (!str.equals("ko")) {
                    return "12 Months";
                }
                return "12 개월";
            case 3518:
                if (!str.equals("nl")) {
                    return "12 Months";
                }
                return "12 maanden";
            // "no" returns the same text as "da" but keeps its own case, unlike the es/pt merge
            // above.
            case 3521:
                if (!str.equals("no")) {
                    return "12 Months";
                }
                return "12 måneder";
            case 3580:
                if (!str.equals("pl")) {
                    return "12 Months";
                }
                return "12 miesięcy";
            case 3645:
                if (!str.equals("ro")) {
                    return "12 Months";
                }
                return "12 luni";
            case 3651:
                if (!str.equals("ru")) {
                    return "12 Months";
                }
                return "12 месяцев";
            case 3666:
                if (!str.equals("se")) {
                    return "12 Months";
                }
                return "12 månader";
            case 3672:
                if (!str.equals("sk")) {
                    return "12 Months";
                }
                return "12 mesiacov";
            case 3679:
                if (!str.equals("sr")) {
                    return "12 Months";
                }
                return "12 месеци";
            case 3683:
                if (!str.equals("sv")) {
                    return "12 Months";
                }
                return "12 månader";
            case 3700:
                if (!str.equals("th")) {
                    return "12 Months";
                }
                return "12 เดือน";
            case 3710:
                if (!str.equals("tr")) {
                    return "12 Months";
                }
                return "12 ay";
            // "ua" and "uk" are grouped here with one Ukrainian text.
            case 3724:
            case 3734:
                if (!str.equals("ua") && !str.equals("uk")) {
                    return "12 Months";
                }
                return "12 місяців";
            case 3763:
                if (!str.equals("vi")) {
                    return "12 Months";
                }
                return "12 tháng";
            // Any hash without a case, such as 2217 for "EN", returns the English label.
            default:
                return "12 Months";
        }
    }

    /**
     * Returns the "billed monthly" note. Null and unknown codes get the English text. Unlike most
     * methods here, "ua" and "uk" have separate cases with identical texts. The results are the
     * same as with a merged case, but each copy must be edited.
     */
    public static final String billedMonthsString(String str) {
        // Null skips the switch and reaches the final English return, because hashCode() on null
        // would throw.
        if (str != null) {
            // For example "vi" hashes to 118 * 31 + 105 = 3763 and gets "thanh toán hàng tháng".
            switch (str.hashCode()) {
                case 3121:
                    if (str.equals("ar")) {
                        return "يُفوتر شهريًا";
                    }
                    break;
                case 3141:
                    if (str.equals("bg")) {
                        return "фактуриран месечно";
                    }
                    break;
                case 3179:
                case 3886:
                    if (str.equals("cn") || str.equals("zh")) {
                        return "每月计费";
                    }
                    break;
                case 3191:
                    if (str.equals("cz")) {
                        return "účtováno měsíčně";
                    }
                    break;
                case 3197:
                    if (str.equals("da")) {
                        return "faktureret månedligt";
                    }
                    break;
                case 3201:
                    if (str.equals("de")) {
                        return "monatlich abgerechnet";
                    }
                    break;
                case 3239:
                    if (str.equals("el")) {
                        return "χρεώνεται μηνιαίως";
                    }
                    break;
                // The en/us text equals the fallback literal below.
                case 3241:
                case 3742:
                    if (str.equals("en") || str.equals("us")) {
                        return "billed monthly";
                    }
                    break;
                case 3246:
                    if (str.equals("es")) {
                        return "facturado mensualmente";
                    }
                    break;
                case 3267:
                    if (str.equals("fi")) {
                        return "laskutetaan kuukausittain";
                    }
                    break;
                case 3276:
                    if (str.equals("fr")) {
                        return "facturé mensuellement";
                    }
                    break;
                case 3341:
                    if (str.equals("hu")) {
                        return "havi számlázás";
                    }
                    break;
                case 3371:
                    if (str.equals("it")) {
                        return "fatturato mensilmente";
                    }
                    break;
                case 3383:
                    if (str.equals("ja")) {
                        return "月額請求";
                    }
                    break;
                case 3428:
                    if (str.equals("ko")) {
                        return "월별 청구";
                    }
                    break;
                case 3518:
                    if (str.equals("nl")) {
                        return "maandelijks gefactureerd";
                    }
                    break;
                case 3521:
                    if (str.equals("no")) {
                        return "fakturert månedlig";
                    }
                    break;
                case 3580:
                    if (str.equals("pl")) {
                        return "rozliczany miesięcznie";
                    }
                    break;
                case 3588:
                    if (str.equals("pt")) {
                        return "cobrado mensalmente";
                    }
                    break;
                case 3645:
                    if (str.equals("ro")) {
                        return "facturat lunar";
                    }
                    break;
                case 3651:
                    if (str.equals("ru")) {
                        return "выставляется ежемесячно";
                    }
                    break;
                // "se" and "sv" both return "faktureras månadsvis" from separate cases.
                case 3666:
                    if (str.equals("se")) {
                        return "faktureras månadsvis";
                    }
                    break;
                case 3672:
                    if (str.equals("sk")) {
                        return "účtované mesačne";
                    }
                    break;
                case 3679:
                    if (str.equals("sr")) {
                        return "fakturisano mesečno";
                    }
                    break;
                case 3683:
                    if (str.equals("sv")) {
                        return "faktureras månadsvis";
                    }
                    break;
                case 3700:
                    if (str.equals("th")) {
                        return "เรียกเก็บรายเดือน";
                    }
                    break;
                case 3710:
                    if (str.equals("tr")) {
                        return "aylık olarak faturalandırılır";
                    }
                    break;
                // "ua" (3724) has its own case here. A colliding string that is not "ua" breaks to
                // English.
                case 3724:
                    if (str.equals("ua")) {
                        return "нараховується щомісяця";
                    }
                    break;
                // "uk" (3734) repeats the "ua" text in a separate case, so both literals need the
                // same edits.
                case 3734:
                    if (str.equals("uk")) {
                        return "нараховується щомісяця";
                    }
                    break;
                case 3763:
                    if (str.equals("vi")) {
                        return "thanh toán hàng tháng";
                    }
                    break;
            }
            // Non-null strings without a confirmed match end here.
            return "billed monthly";
        }
        // Null ends here with the same English note.
        return "billed monthly";
    }

    /**
     * Yearly counterpart of billedMonthsString, with the same null handling, the same split ua and
     * uk cases, and "billed yearly" as the fallback.
     */
    public static final String billedYearlyString(String str) {
        // The guard routes null to the last return without calling hashCode().
        if (str != null) {
            // For example "nl" hashes to 110 * 31 + 108 = 3518 and gets "jaarlijks gefactureerd".
            switch (str.hashCode()) {
                case 3121:
                    if (str.equals("ar")) {
                        return "يُفوتر سنويًا";
                    }
                    break;
                case 3141:
                    if (str.equals("bg")) {
                        return "фактуриран годишно";
                    }
                    break;
                case 3179:
                case 3886:
                    if (str.equals("cn") || str.equals("zh")) {
                        return "每年计费";
                    }
                    break;
                case 3191:
                    if (str.equals("cz")) {
                        return "účtováno ročně";
                    }
                    break;
                case 3197:
                    if (str.equals("da")) {
                        return "faktureret årligt";
                    }
                    break;
                case 3201:
                    if (str.equals("de")) {
                        return "jährlich abgerechnet";
                    }
                    break;
                case 3239:
                    if (str.equals("el")) {
                        return "χρεώνεται ετησίως";
                    }
                    break;
                // The en/us text equals the fallback literal.
                case 3241:
                case 3742:
                    if (str.equals("en") || str.equals("us")) {
                        return "billed yearly";
                    }
                    break;
                case 3246:
                    if (str.equals("es")) {
                        return "facturado anualmente";
                    }
                    break;
                case 3267:
                    if (str.equals("fi")) {
                        return "laskutetaan vuosittain";
                    }
                    break;
                case 3276:
                    if (str.equals("fr")) {
                        return "facturé annuellement";
                    }
                    break;
                case 3341:
                    if (str.equals("hu")) {
                        return "éves számlázás";
                    }
                    break;
                case 3371:
                    if (str.equals("it")) {
                        return "fatturato annualmente";
                    }
                    break;
                case 3383:
                    if (str.equals("ja")) {
                        return "年額請求";
                    }
                    break;
                case 3428:
                    if (str.equals("ko")) {
                        return "연간 청구";
                    }
                    break;
                case 3518:
                    if (str.equals("nl")) {
                        return "jaarlijks gefactureerd";
                    }
                    break;
                case 3521:
                    if (str.equals("no")) {
                        return "fakturert årlig";
                    }
                    break;
                case 3580:
                    if (str.equals("pl")) {
                        return "rozliczany rocznie";
                    }
                    break;
                case 3588:
                    if (str.equals("pt")) {
                        return "cobrado anualmente";
                    }
                    break;
                case 3645:
                    if (str.equals("ro")) {
                        return "facturat anual";
                    }
                    break;
                case 3651:
                    if (str.equals("ru")) {
                        return "выставляется ежегодно";
                    }
                    break;
                // "se" and "sv" both return "faktureras årligen" from separate cases.
                case 3666:
                    if (str.equals("se")) {
                        return "faktureras årligen";
                    }
                    break;
                case 3672:
                    if (str.equals("sk")) {
                        return "účtované ročne";
                    }
                    break;
                case 3679:
                    if (str.equals("sr")) {
                        return "fakturisano godišnje";
                    }
                    break;
                case 3683:
                    if (str.equals("sv")) {
                        return "faktureras årligen";
                    }
                    break;
                case 3700:
                    if (str.equals("th")) {
                        return "เรียกเก็บรายปี";
                    }
                    break;
                case 3710:
                    if (str.equals("tr")) {
                        return "yıllık olarak faturalandırılır";
                    }
                    break;
                // "ua" has its own case, with text identical to the "uk" case that follows.
                case 3724:
                    if (str.equals("ua")) {
                        return "нараховується щорічно";
                    }
                    break;
                // "uk" repeats the "ua" text, so a wording change must be made in both cases.
                case 3734:
                    if (str.equals("uk")) {
                        return "нараховується щорічно";
                    }
                    break;
                case 3763:
                    if (str.equals("vi")) {
                        return "thanh toán hàng năm";
                    }
                    break;
            }
            // Unmatched non-null codes get the English note.
            return "billed yearly";
        }
        // Null gets the same English note.
        return "billed yearly";
    }

    /**
     * Returns a full paragraph saying the subscription unlocks the app's content library and that
     * charges start automatically unless the user cancels before the trial ends. Null and unknown
     * codes get the English paragraph. That paragraph appears three times, in the en/us case and
     * in both fallback returns, so a wording change must be made in all three.
     */
    public static final String getDisclaimer(String str) {
        // Null skips the switch so hashCode() is not called on it.
        if (str != null) {
            // For example "hu" hashes to 104 * 31 + 117 = 3341 and gets the Hungarian paragraph.
            // Any colliding non-"hu" string breaks to English.
            switch (str.hashCode()) {
                case 3121:
                    if (str.equals("ar")) {
                        return "هذه الاشتراك يمنحك وصولاً غير محدود إلى مكتبة محتوى تطبيقنا. إذا لم تقم بالإلغاء قبل انتهاء الفترة التجريبية، سيتم خصم الرسوم تلقائيًا حتى تقوم بالإلغاء.";
                    }
                    break;
                case 3141:
                    if (str.equals("bg")) {
                        return "Тази абонаментна услуга ви предоставя неограничен достъп до библиотеката с съдържание на нашето приложение. Ако не отмените абонамента преди края на пробния период, автоматично ще бъдете таксуван, докато не отмените.";
                    }
                    break;
                case 3179:
                case 3886:
                    if (str.equals("cn") || str.equals("zh")) {
                        return "此订阅为您提供对我们应用内容库的无限访问。如果您在试用期结束前未取消，您将自动被收费，直到您取消为止。";
                    }
                    break;
                case 3191:
                    if (str.equals("cz")) {
                        return "Tento předplatný plán vám poskytuje neomezený přístup k obsahu naší aplikace. Pokud před koncem zkušební doby nezrušíte, budete automaticky účtováni až do zrušení.";
                    }
                    break;
                case 3197:
                    if (str.equals("da")) {
                        return "Dette abonnement giver dig ubegrænset adgang til vores app-indholdsbibliotek. Hvis du ikke annullerer, inden prøveperioden slutter, vil du automatisk blive opkrævet, indtil du annullerer.";
                    }
                    break;
                case 3201:
                    if (str.equals("de")) {
                        return "Dieses Abonnement gibt Ihnen unbegrenzten Zugriff auf unsere App-Inhaltsbibliothek. Wenn Sie vor Ende der Testphase nicht kündigen, werden Ihnen automatisch Kosten bis zur Kündigung berechnet.";
                    }
                    break;
                case 3239:
                    if (str.equals("el")) {
                        return "Αυτή η συνδρομή σας δίνει απεριόριστη πρόσβαση στη βιβλιοθήκη περιεχομένου της εφαρμογής μας. Αν δεν ακυρώσετε πριν λήξει η δοκιμαστική περίοδος, θα σας χρεώνονται αυτόματα έως ότου ακυρώσετε.";
                    }
                    break;
                // This English paragraph must match the two fallback copies below for English
                // output to stay the same on every path.
                case 3241:
                case 3742:
                    if (str.equals("en") || str.equals("us")) {
                        return "This subscription gives you unlimited access to our app content library. If you don't cancel before the trial ends, you will be automatically charged until you cancel.";
                    }
                    break;
                case 3246:
                    if (str.equals("es")) {
                        return "Esta suscripción te da acceso ilimitado a la biblioteca de contenido de nuestra aplicación. Si no cancelas antes de que termine la prueba, se te cobrará automáticamente hasta que canceles.";
                    }
                    break;
                case 3267:
                    if (str.equals("fi")) {
                        return "Tämä tilaus antaa sinulle rajattoman pääsyn sovelluksemme sisältökirjastoon. Jos et peruutat ennen kokeilujakson päättymistä, sinulta veloitetaan automaattisesti, kunnes peruutat.";
                    }
                    break;
                case 3276:
                    if (str.equals("fr")) {
                        return "Cet abonnement vous donne un accès illimité à la bibliothèque de contenu de notre application. Si vous ne résiliez pas avant la fin de l'essai, vous serez automatiquement facturé jusqu'à ce que vous annuliez.";
                    }
                    break;
                case 3341:
                    if (str.equals("hu")) {
                        return "Ez az előfizetés korlátlan hozzáférést biztosít az alkalmazásunk tartalmi könyvtárához. Ha nem mondja le a próbaidőszak vége előtt, automatikusan díjat számítunk fel, amíg le nem mondja.";
                    }
                    break;
                case 3371:
                    if (str.equals("it")) {
                        return "Questo abbonamento ti dà accesso illimitato alla nostra libreria di contenuti dell'app. Se non cancelli prima della fine della prova, ti verranno addebitati automaticamente fino a quando non annulli.";
                    }
                    break;
                case 3383:
                    if (str.equals("ja")) {
                        return "このサブスクリプションにより、アプリのコンテンツライブラリに無制限にアクセスできます。試用期間が終了する前にキャンセルしない場合、自動的に請求され、キャンセルするまで続きます。";
                    }
                    break;
                case 3428:
                    if (str.equals("ko")) {
                        return "이 구독은 앱 콘텐츠 라이브러리에 무제한으로 액세스할 수 있게 해줍니다. 체험 기간이 끝나기 전에 취소하지 않으면, 취소할 때까지 자동으로 요금이 청구됩니다.";
                    }
                    break;
                case 3518:
                    if (str.equals("nl")) {
                        return "Dit abonnement geeft je onbeperkte toegang tot onze app-contentbibliotheek. Als je niet annuleert voordat de proefperiode eindigt, worden er automatisch kosten in rekening gebracht totdat je annuleert.";
                    }
                    break;
                case 3521:
                    if (str.equals("no")) {
                        return "Dette abonnementet gir deg ubegrenset tilgang til vårt app-innholdsbibliotek. Hvis du ikke avbestiller før prøveperioden slutter, vil du automatisk bli belastet til du avbestiller.";
                    }
                    break;
                case 3580:
                    if (str.equals("pl")) {
                        return "Ta subskrypcja zapewnia nieograniczony dostęp do naszej biblioteki treści aplikacji. Jeśli nie anulujesz przed końcem okresu próbnego, zostaniesz automatycznie obciążony do czasu anulowania.";
                    }
                    break;
                case 3588:
                    if (str.equals("pt")) {
                        return "Esta assinatura dá-lhe acesso ilimitado à biblioteca de conteúdos da nossa aplicação. Se não cancelar antes do fim do período de teste, será automaticamente cobrado até que cancele.";
                    }
                    break;
                case 3645:
                    if (str.equals("ro")) {
                        return "Această abonare îți oferă acces nelimitat la biblioteca de conținut a aplicației noastre. Dacă nu anulezi înainte de sfârșitul perioadei de încercare, vei fi automat taxat până când anulezi.";
                    }
                    break;
                case 3651:
                    if (str.equals("ru")) {
                        return "Эта подписка предоставляет вам неограниченный доступ к библиотеке контента нашего приложения. Если вы не отмените подписку до окончания пробного периода, с вас будут автоматически списаны деньги до тех пор, пока вы не отмените.";
                    }
                    break;
                // "se" and "sv" return the same Swedish paragraph from separate cases.
                case 3666:
                    if (str.equals("se")) {
                        return "Detta abonnemang ger dig obegränsad tillgång till vårt appinnehållsbibliotek. Om du inte avbryter innan provperioden slutar, kommer du automatiskt att debiteras tills du avbryter.";
                    }
                    break;
                case 3672:
                    if (str.equals("sk")) {
                        return "Táto predplatná služba vám poskytuje neobmedzený prístup do knižnice obsahu našej aplikácie. Ak pred koncom skúšobného obdobia nezrušíte, automaticky vám budú účtované náklady až do zrušenia.";
                    }
                    break;
                case 3679:
                    if (str.equals("sr")) {
                        return "Ova pretplata vam omogućava neograničen pristup biblioteci sadržaja naše aplikacije. Ako ne otkažete pre nego što istekne probni period, automatski će vam biti naplaćivano sve dok ne otkažete.";
                    }
                    break;
                case 3683:
                    if (str.equals("sv")) {
                        return "Detta abonnemang ger dig obegränsad tillgång till vårt appinnehållsbibliotek. Om du inte avbryter innan provperioden slutar, kommer du automatiskt att debiteras tills du avbryter.";
                    }
                    break;
                case 3700:
                    if (str.equals("th")) {
                        return "การสมัครสมาชิกนี้ให้คุณเข้าถึงคลังเนื้อหาของแอปเราได้ไม่จำกัด หากคุณไม่ยกเลิกก่อนที่การทดลองใช้ฟรีจะสิ้นสุด คุณจะถูกเรียกเก็บเงินอัตโนมัติจนกว่าคุณจะยกเลิก";
                    }
                    break;
                case 3710:
                    if (str.equals("tr")) {
                        return "Bu abonelik size uygulama içerik kütüphanemize sınırsız erişim sağlar. Deneme süresi bitmeden iptal etmezseniz, iptal edene kadar otomatik olarak ücretlendirileceksiniz.";
                    }
                    break;
                // "ua" has its own case, with a paragraph identical to the "uk" case below.
                case 3724:
                    if (str.equals("ua")) {
                        return "Ця підписка надає вам необмежений доступ до бібліотеки контенту нашого додатка. Якщо ви не скасуєте підписку до закінчення пробного періоду, з вас автоматично стягуватимуть плату до того моменту, поки ви не скасуєте підписку.";
                    }
                    break;
                // "uk" repeats the "ua" paragraph.
                case 3734:
                    if (str.equals("uk")) {
                        return "Ця підписка надає вам необмежений доступ до бібліотеки контенту нашого додатка. Якщо ви не скасуєте підписку до закінчення пробного періоду, з вас автоматично стягуватимуть плату до того моменту, поки ви не скасуєте підписку.";
                    }
                    break;
                case 3763:
                    if (str.equals("vi")) {
                        return "Đăng ký này cung cấp cho bạn quyền truy cập không giới hạn vào thư viện nội dung của ứng dụng chúng tôi. Nếu bạn không hủy trước khi kết thúc thời gian dùng thử, bạn sẽ bị tự động tính phí cho đến khi bạn hủy.";
                    }
                    break;
            }
            // Reached by non-null codes without a confirmed match, such as "EN" with hash 2217.
            return "This subscription gives you unlimited access to our app content library. If you don't cancel before the trial ends, you will be automatically charged until you cancel.";
        }
        // Null gets the same English paragraph.
        return "This subscription gives you unlimited access to our app content library. If you don't cancel before the trial ends, you will be automatically charged until you cancel.";
    }

    /**
     * Returns the "after trial ends" phrase. It has no null guard, so a null code throws from
     * hashCode(). Every branch returns, with "after trial ends" as the fallback. Among the six
     * methods in this negative-test shape, only this one gives "ua" and "uk" separate cases.
     */
    public static final String getAfterTrialEndsString(String str) {
        // For example "hu" hashes to 3341 and returns "a próbaidőszak után". A string reaching a
        // case without being its code returns the English phrase.
        switch (str.hashCode()) {
            case 3121:
                if (!str.equals("ar")) {
                    return "after trial ends";
                }
                return "بعد انتهاء الفترة التجريبية";
            case 3141:
                if (!str.equals("bg")) {
                    return "after trial ends";
                }
                return "след края на пробния период";
            case 3179:
            case 3886:
                if (!str.equals("cn") && !str.equals("zh")) {
                    return "after trial ends";
                }
                return "试用期结束后";
            case 3191:
                if (!str.equals("cz")) {
                    return "after trial ends";
                }
                return "po skončení zkušební doby";
            case 3197:
                if (!str.equals("da")) {
                    return "after trial ends";
                }
                return "efter prøveperioden slutter";
            case 3201:
                if (!str.equals("de")) {
                    return "after trial ends";
                }
                return "nach dem Ende der Testphase";
            case 3239:
                if (!str.equals("el")) {
                    return "after trial ends";
                }
                return "μετά τη λήξη της δοκιμής";
            // Both branches of the en/us case return the English phrase, the same as the default.
            case 3241:
            case 3742:
                if (!str.equals("en") && !str.equals("us")) {
                    return "after trial ends";
                }
                return "after trial ends";
            case 3246:
                if (!str.equals("es")) {
                    return "after trial ends";
                }
                return "después de que termine la prueba";
            case 3267:
                if (!str.equals("fi")) {
                    return "after trial ends";
                }
                return "kokeilun päätyttyä";
            case 3276:
                if (!str.equals("fr")) {
                    return "after trial ends";
                }
                return "après la fin de l'essai";
            case 3341:
                if (!str.equals("hu")) {
                    return "after trial ends";
                }
                return "a próbaidőszak után";
            case 3371:
                if (!str.equals("it")) {
                    return "after trial ends";
                }
                return "dopo la fine della prova";
            case 3383:
                if (!str.equals("ja")) {
                    return "after trial ends";
                }
                return "試用終了後";
            case 3428:
                if (!str.equals("ko")) {
                    return "after trial ends";
                }
                return "체험 기간 종료 후";
            case 3518:
                if (!str.equals("nl")) {
                    return "after trial ends";
                }
                return "na afloop van de proefperiode";
            case 3521:
                if (!str.equals("no")) {
                    return "after trial ends";
                }
                return "etter prøveperioden er over";
            case 3580:
                if (!str.equals("pl")) {
                    return "after trial ends";
                }
                return "po zakończeniu okresu próbnego";
            case 3588:
                if (!str.equals("pt")) {
                    return "after trial ends";
                }
                return "após o término do teste";
            case 3645:
                if (!str.equals("ro")) {
                    return "after trial ends";
                }
                return "după terminarea perioadei de încercare";
            case 3651:
                if (!str.equals("ru")) {
                    return "after trial ends";
                }
                return "после окончания пробного периода";
            // "se" and "sv" return "efter prövotiden" from separate cases.
            case 3666:
                if (!str.equals("se")) {
                    return "after trial ends";
                }
                return "efter prövotiden";
            case 3672:
                if (!str.equals("sk")) {
                    return "after trial ends";
                }
                return "po skončení skúšobnej doby";
            case 3679:
                if (!str.equals("sr")) {
                    return "after trial ends";
                }
                return "nakon završetka probnog perioda";
            case 3683:
                if (!str.equals("sv")) {
                    return "after trial ends";
                }
                return "efter prövotiden";
            case 3700:
                if (!str.equals("th")) {
                    return "after trial ends";
                }
                return "หลังจากสิ้นสุดการทดลองใช้";
            case 3710:
                if (!str.equals("tr")) {
                    return "after trial ends";
                }
                return "deneme süresi bittikten sonra";
            // "ua" (3724) returns English unless the string is exactly "ua".
            case 3724:
                if (!str.equals("ua")) {
                    return "after trial ends";
                }
                return "після закінчення пробного періоду";
            // "uk" (3734) repeats the "ua" text in its own case.
            case 3734:
                if (!str.equals("uk")) {
                    return "after trial ends";
                }
                return "після закінчення пробного періоду";
            case 3763:
                if (!str.equals("vi")) {
                    return "after trial ends";
                }
                return "sau khi thời gian dùng thử kết thúc";
            // Any hash without a case, including 2217 for "EN" and 0 for the empty string, returns
            // the English phrase.
            default:
                return "after trial ends";
        }
    }
}
