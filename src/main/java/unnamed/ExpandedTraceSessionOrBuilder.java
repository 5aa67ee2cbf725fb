package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * This is the read side shared by the message and its Builder. getSession returns the default
 * instance when the field is unset, so test hasSession first.
 */
public interface ExpandedTraceSessionOrBuilder extends
    // @@protoc_insertion_point(interface_extends:ExpandedTraceSession)
    MessageLiteOrBuilder {

  /**
   * @return The token.
   */
  String getToken();
  /**
   * @return The bytes for token.
   */
  ByteString
      getTokenBytes();

  /**
   * @return Whether the session field is set.
   */
  boolean hasSession();
  /**
   * @return The session.
   */
  TraceSession getSession();

  /**
   * @return The lastId.
   */
  int getLastId();
}
