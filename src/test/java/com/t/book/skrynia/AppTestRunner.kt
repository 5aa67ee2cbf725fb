package com.t.book.skrynia

import org.junit.runners.model.FrameworkMethod
import org.robolectric.RobolectricTestRunner
import org.robolectric.internal.AndroidSandbox
import org.robolectric.internal.bytecode.Sandbox
import java.lang.reflect.Method
import java.net.ServerSocket

/**
 * Robolectric as the app's host, starting it as Android does: the manifest's content providers are
 * installed before Application.onCreate (Firebase initialises from its provider), which Robolectric
 * leaves off unless asked. The app is pointed at a free port of this machine for the stub server
 * before it is created, since it builds its network clients while starting. The VM names itself as
 * Android's does, so that libraries pick their Android behaviour (Retrofit delivers callbacks on the
 * main thread only on "Dalvik").
 */
class AppTestRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {

    override fun beforeTest(sandbox: Sandbox, method: FrameworkMethod, bootstrappedMethod: Method) {
        val environment = (sandbox as AndroidSandbox).testEnvironment
        environment.javaClass.getMethod("setInstallContentProviders", Boolean::class.javaPrimitiveType)
            .invoke(environment, true)
        System.setProperty("java.vm.name", "Dalvik")
        System.setProperty("stub.server.url", method.getAnnotation(BackendUrl::class.java)?.value
            ?: "http://127.0.0.1:${ServerSocket(0).use { it.localPort }}/")
        super.beforeTest(sandbox, method, bootstrappedMethod)
    }
}

/** The backend URL a test's app starts with, instead of the stub server's free port. */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
annotation class BackendUrl(val value: String)
