/*
 * Top-level entry points that build an ExpandedTraceSession. They start from a fresh builder, or
 * from an existing message's builder, and run the caller's block on the Dsl before building.
 */
@file:kotlin.jvm.JvmName("ExpandedTraceSessionKtKt")

package unnamed

@kotlin.jvm.JvmName("-initializeexpandedTraceSession")
public inline fun expandedTraceSession(block: ExpandedTraceSessionKt.Dsl.() -> kotlin.Unit): unnamed.ExpandedTraceSession =
    ExpandedTraceSessionKt.Dsl._create(unnamed.ExpandedTraceSession.newBuilder()).apply { block() }._build()

/**
 * @return The session if the session field is set, otherwise null.
 */
public inline val unnamed.ExpandedTraceSessionOrBuilder.sessionOrNull: unnamed.TraceSession?
  get() = if (hasSession()) getSession() else null

/**
 * The receiver is left unchanged. For example, copying a message with lastId 5 and setting lastId
 * = 6 yields a new message, while the original keeps 5.
 */
public inline fun unnamed.ExpandedTraceSession.copy(block: unnamed.ExpandedTraceSessionKt.Dsl.() -> kotlin.Unit): unnamed.ExpandedTraceSession =
  unnamed.ExpandedTraceSessionKt.Dsl._create(this.toBuilder()).apply { block() }._build()
