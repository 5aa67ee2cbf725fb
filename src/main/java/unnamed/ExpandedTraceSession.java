package unnamed;

public final class ExpandedTraceSession extends
    com.google.protobuf.GeneratedMessageLite<ExpandedTraceSession, ExpandedTraceSession.Builder> implements
    ExpandedTraceSessionOrBuilder {
  private ExpandedTraceSession() {
  }

  public static final int TOKEN_FIELD_NUMBER = 1;
  private String token_ = "";
  @Override
  public String getToken() {
    return token_;
  }
  @Override
  public com.google.protobuf.ByteString
      getTokenBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(token_);
  }
  private void setToken(
      String value) {
    value.getClass();

    token_ = value;
  }
  private void clearToken() {

    token_ = getDefaultInstance().getToken();
  }
  private void setTokenBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    token_ = value.toStringUtf8();

  }

  public static final int SESSION_FIELD_NUMBER = 2;
  private TraceSession session_;
  @Override
  public boolean hasSession() {
    return session_ != null;
  }
  @Override
  public TraceSession getSession() {
    return session_ == null ? TraceSession.getDefaultInstance() : session_;
  }
  private void setSession(TraceSession value) {
    value.getClass();
    session_ = value;

  }
  private void mergeSession(TraceSession value) {
    value.getClass();
    if (session_ != null &&
        session_ != TraceSession.getDefaultInstance()) {
      session_ =
        TraceSession.newBuilder(session_).mergeFrom(value).buildPartial();
    } else {
      session_ = value;
    }

  }
  private void clearSession() {  session_ = null;

  }

  public static final int LASTID_FIELD_NUMBER = 3;
  private int lastId_;
  @Override
  public int getLastId() {
    return lastId_;
  }
  private void setLastId(int value) {

    lastId_ = value;
  }
  private void clearLastId() {

    lastId_ = 0;
  }

  public static ExpandedTraceSession parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static ExpandedTraceSession parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ExpandedTraceSession parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static ExpandedTraceSession parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ExpandedTraceSession parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static ExpandedTraceSession parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ExpandedTraceSession parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static ExpandedTraceSession parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static ExpandedTraceSession parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static ExpandedTraceSession parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static ExpandedTraceSession parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static ExpandedTraceSession parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(ExpandedTraceSession prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        ExpandedTraceSession, Builder> implements
      ExpandedTraceSessionOrBuilder {
    // Construct using ExpandedTraceSession.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    @Override
    public String getToken() {
      return instance.getToken();
    }
    @Override
    public com.google.protobuf.ByteString
        getTokenBytes() {
      return instance.getTokenBytes();
    }

    public Builder setToken(
        String value) {
      copyOnWrite();
      instance.setToken(value);
      return this;
    }

    public Builder clearToken() {
      copyOnWrite();
      instance.clearToken();
      return this;
    }

    public Builder setTokenBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setTokenBytes(value);
      return this;
    }


    @Override
    public boolean hasSession() {
      return instance.hasSession();
    }
    @Override
    public TraceSession getSession() {
      return instance.getSession();
    }
    public Builder setSession(TraceSession value) {
      copyOnWrite();
      instance.setSession(value);
      return this;
      }
    public Builder setSession(
        TraceSession.Builder builderForValue) {
      copyOnWrite();
      instance.setSession(builderForValue.build());
      return this;
    }
    public Builder mergeSession(TraceSession value) {
      copyOnWrite();
      instance.mergeSession(value);
      return this;
    }
    public Builder clearSession() {  copyOnWrite();
      instance.clearSession();
      return this;
    }


    @Override
    public int getLastId() {
      return instance.getLastId();
    }
    public Builder setLastId(int value) {
      copyOnWrite();
      instance.setLastId(value);
      return this;
    }
    public Builder clearLastId() {
      copyOnWrite();
      instance.clearLastId();
      return this;
    }

    // @@protoc_insertion_point(builder_scope:ExpandedTraceSession)
  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new ExpandedTraceSession();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "token_",
            "session_",
            "lastId_",
          };
          String info =
              "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0208\u0002\t" +
              "\u0003\u0004";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<ExpandedTraceSession> parser = PARSER;
        if (parser == null) {
          synchronized (ExpandedTraceSession.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<ExpandedTraceSession>(
                      DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      }
      case GET_MEMOIZED_IS_INITIALIZED: {
        return (byte) 1;
      }
      case SET_MEMOIZED_IS_INITIALIZED: {
        return null;
      }
    }
    throw new UnsupportedOperationException();
  }


  // @@protoc_insertion_point(class_scope:ExpandedTraceSession)
  private static final ExpandedTraceSession DEFAULT_INSTANCE;
  static {
    ExpandedTraceSession defaultInstance = new ExpandedTraceSession();
    // New instances are implicitly immutable so no need to make
    // immutable.
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      ExpandedTraceSession.class, defaultInstance);
  }

  public static ExpandedTraceSession getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<ExpandedTraceSession> PARSER;

  public static com.google.protobuf.Parser<ExpandedTraceSession> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
