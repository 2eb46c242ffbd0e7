/*
 * Immutable description of a request, made only through its Builder, which hands its current type
 * and body to the private constructor at build time.
 */
package socket.message;

import okio.ByteString;

/** What a new request is: its packet type and an optional body. */
public class RequestSpec {
    private final int type;
    private final ByteString body;

    private RequestSpec(Builder builder) {
        this.type = builder.type;
        this.body = builder.body;
    }

    public int getType() {
        return type;
    }

    public ByteString getBody() {
        return body;
    }

    public static class Builder {
        /**
         * If their setters are never called, type stays 0 and body stays null, and the built spec
         * keeps those values.
         */
        private int type;
        private ByteString body;

        public Builder setType(int type) {
            this.type = type;
            return this;
        }

        public Builder setBody(ByteString body) {
            this.body = body;
            return this;
        }

        public RequestSpec build() {
            return new RequestSpec(this);
        }
    }
}
