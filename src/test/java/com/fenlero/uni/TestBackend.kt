package com.fenlero.uni

import androidx.compose.ui.test.junit4.AndroidComposeTestRule
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import com.fenlero.preferences.FenleroPreference
import com.fenlero.stubs.BackendServer
import kotlinx.coroutines.runBlocking
import com.fenlero.stubs.GoogleTtsServer
import java.io.File
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.rules.RuleChain
import org.junit.rules.TestRule
import org.junit.runners.model.Statement

/** The backend's and Google text-to-speech's stand-ins on loopback ports, with the app's settings pointed at them. */
object TestBackend {
    /**
     * One server for the whole process, so its accounts outlive a test and each test registers a
     * name of its own.
     */
    val server = BackendServer()

    /**
     * Started at first use on port 0 (any free port); its address then goes into the property the
     * app's settings read.
     */
    val url: String by lazy { server.start(0).also { System.setProperty("fenlero.api.url", it) } }

    /** The stand-in for Google's text-to-speech service, with the app's setting pointed at it. */
    val googleTts: GoogleTtsServer by lazy { GoogleTtsServer().also { System.setProperty("fenlero.tts.url", it.start(0)) } }

    /**
     * Runs the rule (the activity's) with the backend started first and no preferences kept from another test:
     * a returning user's, whose onboarding is done, unless the test is of a first start.
     * A returning user's test begins once the dashboard lists its packs: they come after the buttons below them,
     * and a press made as they came would land where its button had been.
     */
    fun around(rule: TestRule, firstStart: Boolean = false): TestRule = RuleChain.outerRule { base, _ ->
        object : Statement() {
            override fun evaluate() {
                // Touching both lazies starts the servers and sets their properties before the
                // activity launches, so its first request already goes to them.
                url
                googleTts
                val app = ApplicationProvider.getApplicationContext<FenleroApplication>()
                // Drops preferences stored by an earlier test in this process.
                File(app.filesDir, "datastore").deleteRecursively()
                // WorkManager for this test's app, running work as it is enqueued.
                WorkManagerTestInitHelper.initializeTestWorkManager(app,
                    Configuration.Builder(app.workManagerConfiguration).setExecutor(SynchronousExecutor()).build())
                // Blocking here stores the completed onboarding before base.evaluate launches the
                // activity.
                if (!firstStart) runBlocking { (app.appComponent.preferenceProvider.get() as FenleroPreference).setOnboardingCompleted() }
                try {
                    base.evaluate()
                } finally {
                    // Closed in finally, so a failed test does not leave the work database open
                    // for the next one.
                    WorkManagerTestInitHelper.closeWorkDatabase()
                }
            }
        }
    }.around(rule).around { base, _ ->
        object : Statement() {
            override fun evaluate() {
                // Runs inside the activity rule, so the activity exists; rules other than a
                // compose rule go straight on.
                if (!firstStart && rule is AndroidComposeTestRule<*, *>) AppRobot(rule).waitForText("📘 Verbs")
                base.evaluate()
            }
        }
    }

    /** Registers an account straight on the backend, as if from another device. */
    fun register(name: String, email: String, password: String) {
        // Values go into the JSON as they are, so they must not hold quotes or backslashes.
        val json = """{"name":"$name","email":"$email","password":"$password"}"""
        val request = Request.Builder().url(url + "user/register").post(json.toRequestBody("application/json".toMediaType())).build()
        // Closing releases the connection; the reply is not read.
        OkHttpClient().newCall(request).execute().close()
    }
}
