/*
 * Checks that the cancel-anytime label follows the given language code, with "cn" and "zh" both
 * giving the Chinese text, and that an unknown code or null falls back to the English text.
 */
package com.fenlero.common;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class BillingSubscriptionStringsTest {
    @Test
    public void cancelAnytimeFollowsTheLanguageAndFallsBackToEnglish() {
        assertEquals("Jederzeit kündbar", BillingSubscriptionStringsKt.getCancelAnytimeString("de"));
        assertEquals("随时取消", BillingSubscriptionStringsKt.getCancelAnytimeString("cn"));
        assertEquals("随时取消", BillingSubscriptionStringsKt.getCancelAnytimeString("zh"));
        assertEquals("Cancel anytime", BillingSubscriptionStringsKt.getCancelAnytimeString("xx"));
        assertEquals("Cancel anytime", BillingSubscriptionStringsKt.getCancelAnytimeString(null));
    }
}
