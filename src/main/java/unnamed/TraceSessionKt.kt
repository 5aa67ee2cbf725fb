/*
 * Wraps a TraceSession builder so a Kotlin block can edit its repeated events field as a DslList.
 * Reading events gives a view of the builder's current list. Changes to the list go through add,
 * plusAssign, set and clear, which are extension functions on that list type and forward each
 * change to the builder. _build then produces the immutable TraceSession.
 */
package unnamed

/**
 * Kotlin DSL for building `TraceSession` messages.
 */
@kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
public object TraceSessionKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: unnamed.TraceSession.Builder
  ) {
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: unnamed.TraceSession.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): unnamed.TraceSession = _builder.build()

     /**
      * A new DslList is made on every read, wrapping whatever list the builder returns at that
      * moment.
      */
     public val events: com.google.protobuf.kotlin.DslList<unnamed.TraceEvent, EventsProxy>
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslList(
        _builder.getEventsList()
      )
    /**
     * @param value The events to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addEvents")
    public fun com.google.protobuf.kotlin.DslList<unnamed.TraceEvent, EventsProxy>.add(value: unnamed.TraceEvent) {
      _builder.addEvents(value)
    }
    /**
     * @param value The events to add.
     */
    @kotlin.jvm.JvmSynthetic
    @Suppress("NOTHING_TO_INLINE")
    @kotlin.jvm.JvmName("plusAssignEvents")
    public inline operator fun com.google.protobuf.kotlin.DslList<unnamed.TraceEvent, EventsProxy>.plusAssign(value: unnamed.TraceEvent) {
      // Lets callers write events += event to append a single event.
      add(value)
    }
    /**
     * @param values The events to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addAllEvents")
    public fun com.google.protobuf.kotlin.DslList<unnamed.TraceEvent, EventsProxy>.addAll(values: kotlin.collections.Iterable<unnamed.TraceEvent>) {
      // Appends the events in iteration order after any already present. For example, two existing
      // events plus listOf(a, b) give four, with a at index 2.
      _builder.addAllEvents(values)
    }
    /**
     * @param values The events to add.
     */
    @kotlin.jvm.JvmSynthetic
    @Suppress("NOTHING_TO_INLINE")
    @kotlin.jvm.JvmName("plusAssignAllEvents")
    public inline operator fun com.google.protobuf.kotlin.DslList<unnamed.TraceEvent, EventsProxy>.plusAssign(values: kotlin.collections.Iterable<unnamed.TraceEvent>) {
      // Lets callers write events += listOf(a, b). Overload resolution picks this version over the
      // single-event one by argument type.
      addAll(values)
    }
    /**
     * @param index The index to set the value at.
     * @param value The events to set.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("setEvents")
    public operator fun com.google.protobuf.kotlin.DslList<unnamed.TraceEvent, EventsProxy>.set(index: kotlin.Int, value: unnamed.TraceEvent) {
      // Replaces an element rather than appending one. For example, after two adds only indexes 0
      // and 1 name existing entries.
      _builder.setEvents(index, value)
    }
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("clearEvents")
    public fun com.google.protobuf.kotlin.DslList<unnamed.TraceEvent, EventsProxy>.clear() {
      // Removes every event, leaving an empty repeated field in the built session.
      _builder.clearEvents()
    }

    /**
     * Serves only as the type tag that ties these extensions to the events list, and its private
     * constructor prevents instances.
     */
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    public class EventsProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
  }
}
