/*
 * Starts MainActivity through TestBackend's rule, which waits for the dashboard's packs before the
 * test runs. It then checks that the title shows and that the app graph wires the packs repository
 * to the shared user repository.
 */
package com.fenlero.uni.ui

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.fenlero.data.repository.PacksRepository
import com.fenlero.uni.FenleroApplication
import com.fenlero.uni.TestBackend
import org.junit.rules.TestRule
import org.junit.Assert.assertSame
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class MainActivityTest {
    private val compose = createAndroidComposeRule<MainActivity>()

    /** A returning user's start: a first start walks through the onboarding sheets (OnboardingTest). */
    @get:Rule
    val rules: TestRule = TestBackend.around(compose)

    @Test
    fun startsOnTheDashboardWithTheAppGraph() {
        compose.onNodeWithText("Fenlero").assertExists()
        val component = (compose.activity.application as FenleroApplication).appComponent
        val packs = component.provider30.get() as PacksRepository
        // assertSame compares identity, so this fails if the graph built a second user repository
        // for the packs repository instead of handing it the one its user repository provider
        // returns.
        assertSame(component.userRepositoryProvider.get(), packs.userRepository)
    }
}
