/*
 * Immutable carrier of a packet type for MessageCodec.create, made through its Builder; a type
 * that is never set builds as 0.
 */
package socket.packet;

/** The packet type of a new {@link Packet}. */
public class PacketConfig {
    private final int type;

    private PacketConfig(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public static class Builder {
        private int type;

        public Builder setType(int type) {
            this.type = type;
            return this;
        }

        public PacketConfig build() {
            return new PacketConfig(type);
        }
    }
}
