package com.t.book.skrynia

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The README's start command (not a test: surefire runs it only by name, -Dtest=StartApp): starts the stub
 * server and the app, prints the screen on top once it settles and saves a PNG of it under target/start/;
 * with -Dtaps=goButton,... it taps each view in turn and prints and saves again after each tap.
 */
@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "land")
class StartApp {

    @Test
    fun start() {
        val run = AppRun()
        run.settle()
        report(run, 0, "start")
        System.getProperty("taps").orEmpty().split(',').filter { it.isNotBlank() }.forEachIndexed { index, idName ->
            run.tap(idName.trim())
            run.settle()
            report(run, index + 1, idName.trim())
        }
        run.close()
    }

    private fun report(run: AppRun, step: Int, what: String) {
        val png = run.snapshot(File("target/start/$step-$what.png"))
        println("[start] $what -> ${run.topFragment?.javaClass?.simpleName} (${png.path}; shown so far: ${run.screens})")
    }
}
