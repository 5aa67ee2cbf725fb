/*
 * Exposes a TraceEvent builder as a Kotlin DSL. The id, type, name and timestamp fields become
 * read-write properties that forward to the builder. The parameters string map is exposed as a
 * DslMap whose edits are extension functions defined here. Every edit lands in the single wrapped
 * builder, which _build turns into an immutable TraceEvent once the caller's block finishes.
 */
package unnamed

/**
 * Kotlin DSL for building `TraceEvent` messages.
 */
@kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
public object TraceEventKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: unnamed.TraceEvent.Builder
  ) {
    public companion object {
      /**
       * This is internal yet PublishedApi so the inline traceEvent and copy functions can call it.
       * JvmSynthetic keeps it out of Java's view.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: unnamed.TraceEvent.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): unnamed.TraceEvent = _builder.build()

    public var id: kotlin.Int
      @JvmName("getId")
      get() = _builder.getId()
      @JvmName("setId")
      set(value) {
        _builder.setId(value)
      }
    public fun clearId() {
      _builder.clearId()
    }

    public var type: unnamed.TraceEvent.EventType
      @JvmName("getType")
      get() = _builder.getType()
      @JvmName("setType")
      set(value) {
        _builder.setType(value)
      }
    public fun clearType() {
      _builder.clearType()
    }

    public var name: kotlin.String
      @JvmName("getName")
      get() = _builder.getName()
      @JvmName("setName")
      set(value) {
        _builder.setName(value)
      }
    public fun clearName() {
      _builder.clearName()
    }

    public var timestamp: kotlin.Long
      @JvmName("getTimestamp")
      get() = _builder.getTimestamp()
      @JvmName("setTimestamp")
      set(value) {
        _builder.setTimestamp(value)
      }
    public fun clearTimestamp() {
      _builder.clearTimestamp()
    }

    public val parameters: com.google.protobuf.kotlin.DslMap<kotlin.String, kotlin.String, ParametersProxy>
      @kotlin.jvm.JvmSynthetic
      @JvmName("getParametersMap")
      get() = com.google.protobuf.kotlin.DslMap(
        _builder.getParametersMap()
      )
    @kotlin.jvm.JvmSynthetic
    @JvmName("putParameters")
    public fun com.google.protobuf.kotlin.DslMap<kotlin.String, kotlin.String, ParametersProxy>.put(key: kotlin.String, value: kotlin.String) {
       // A repeated key overwrites the old value. For example, parameters["a"] = "1" followed by
       // parameters["a"] = "2" leaves the single entry a to 2.
       _builder.putParameters(key, value)
    }
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("setParameters")
    public inline operator fun com.google.protobuf.kotlin.DslMap<kotlin.String, kotlin.String, ParametersProxy>.set(key: kotlin.String, value: kotlin.String) {
       // Lets callers use index syntax, parameters[key] = value, with the same overwrite behaviour
       // as put.
       put(key, value)
    }
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("removeParameters")
    public fun com.google.protobuf.kotlin.DslMap<kotlin.String, kotlin.String, ParametersProxy>.remove(key: kotlin.String) {
       _builder.removeParameters(key)
    }
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("putAllParameters")
    public fun com.google.protobuf.kotlin.DslMap<kotlin.String, kotlin.String, ParametersProxy>.putAll(map: kotlin.collections.Map<kotlin.String, kotlin.String>) {
       // Merges the given entries into the existing map. A key present in both ends up with the
       // value from map.
       _builder.putAllParameters(map)
    }
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("clearParameters")
    public fun com.google.protobuf.kotlin.DslMap<kotlin.String, kotlin.String, ParametersProxy>.clear() {
       // Empties only the parameters map; the scalar fields keep their values.
       _builder.clearParameters()
    }
    /**
     * Serves only as the type tag in the DslMap's third parameter, and its private constructor
     * prevents instances. The tag ties these put, set, remove, putAll and clear extensions to the
     * parameters map.
     */
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    public class ParametersProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
  }
}
