/*
 * Wraps an ExpandedTraceSession builder in a Kotlin DSL so that a block can read and assign the
 * token, session and lastId fields as properties. Each property setter and clear call forwards
 * straight to the one wrapped builder. _build then turns the builder's accumulated state into an
 * immutable message.
 */
package unnamed

/**
 * Kotlin DSL for building `ExpandedTraceSession` messages.
 */
@kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
public object ExpandedTraceSessionKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: unnamed.ExpandedTraceSession.Builder
  ) {
    public companion object {
      /**
       * This is internal but PublishedApi, so the public inline builder functions can call it from
       * callers' code. JvmSynthetic hides it from Java.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: unnamed.ExpandedTraceSession.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): unnamed.ExpandedTraceSession = _builder.build()

    public var token: kotlin.String
      @JvmName("getToken")
      get() = _builder.getToken()
      @JvmName("setToken")
      set(value) {
        _builder.setToken(value)
      }
    public fun clearToken() {
      _builder.clearToken()
    }

    public var session: unnamed.TraceSession
      @JvmName("getSession")
      get() = _builder.getSession()
      @JvmName("setSession")
      set(value) {
        _builder.setSession(value)
      }
    public fun clearSession() {
      _builder.clearSession()
    }
    /**
     * @return Whether the session field is set.
     */
    public fun hasSession(): kotlin.Boolean {
      // Reading session while it is unset yields the default TraceSession rather than null, so
      // this check is the way to tell the two apart.
      return _builder.hasSession()
    }

    public var lastId: kotlin.Int
      @JvmName("getLastId")
      get() = _builder.getLastId()
      @JvmName("setLastId")
      set(value) {
        _builder.setLastId(value)
      }
    public fun clearLastId() {
      _builder.clearLastId()
    }
  }
}
