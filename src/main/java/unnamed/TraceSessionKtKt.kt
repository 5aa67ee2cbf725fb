/*
 * Builds a TraceSession from an empty builder, or with copy from a builder already holding an
 * existing session's events. Events added in the block follow the copied ones.
 */
@file:kotlin.jvm.JvmName("TraceSessionKtKt")

package unnamed

@kotlin.jvm.JvmName("-initializetraceSession")
public inline fun traceSession(block: unnamed.TraceSessionKt.Dsl.() -> kotlin.Unit): unnamed.TraceSession =
  unnamed.TraceSessionKt.Dsl._create(unnamed.TraceSession.newBuilder()).apply { block() }._build()

public inline fun unnamed.TraceSession.copy(block: unnamed.TraceSessionKt.Dsl.() -> kotlin.Unit): unnamed.TraceSession =
  unnamed.TraceSessionKt.Dsl._create(this.toBuilder()).apply { block() }._build()
