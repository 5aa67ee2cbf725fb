/*
 * Builds a TraceEvent from an empty builder, or with copy from a builder holding an existing
 * event's fields, after running the caller's block on the Dsl.
 */
@file:kotlin.jvm.JvmName("TraceEventKtKt")

package unnamed

@kotlin.jvm.JvmName("-initializetraceEvent")
public inline fun traceEvent(block: unnamed.TraceEventKt.Dsl.() -> kotlin.Unit): unnamed.TraceEvent =
  unnamed.TraceEventKt.Dsl._create(unnamed.TraceEvent.newBuilder()).apply { block() }._build()

public inline fun unnamed.TraceEvent.copy(block: unnamed.TraceEventKt.Dsl.() -> kotlin.Unit): unnamed.TraceEvent =
  unnamed.TraceEventKt.Dsl._create(this.toBuilder()).apply { block() }._build()
