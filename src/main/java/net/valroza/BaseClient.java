/*
 * Abstract socket client that wires a transport Connection to a router, a dispatcher and a routing
 * filter. The constructor builds them in a fixed order, and the dispatcher's response handler
 * passes every command and packet it receives on to the router. Subclasses supply the
 * ConnectionConfig and the logic for writing and receiving packets. The Connection created here
 * calls back into writePacket and disconnect, and connect must be called after construction to
 * initialize and start it.
 */
package net.valroza;

import java.io.OutputStream;

import net.valroza.route.RoutingFilter;
import net.transport.Connection;
import net.transport.ConnectionConfig;
import net.transport.Packet;
import okio.ByteString;

public abstract class BaseClient {
    protected final Connection connection;
    protected final Router router; //路由器
    protected final Dispatcher dispatcher;
    protected final RoutingFilter routingFilter; //路由过滤器

    protected ClientConfig config;

    public BaseClient(ClientConfig config) {
        this.config = config;
        // The config field is set first so that it is already in place when createConfig and the
        // other factory methods run. Overrides of these methods run before any subclass field
        // initializers.
        connection = createConnection(createConfig());
        router = createRouter();
        // The dispatcher must exist before createRoutingFilter runs, because the RoutingFilter
        // constructor reaches the filter chain through getDispatcher; with these steps swapped,
        // getDispatcher would return null there.
        dispatcher = createDispatcher(this);
        dispatcher.setResponseHandler(new ResponseHandler() {//设置响应处理器
            @Override
            public void handleResponse(int command, ByteString response, Packet context) {
                router.route(command, context); //路由器进行数据分发
            }
        });
        routingFilter = createRoutingFilter();
    }

    public void connect() throws Exception {
        // Reads the current ClientConfig at call time, so a config passed to setConfig before
        // connect is used here, while the ConnectionConfig was already fixed in the constructor.
        connection.init(
                config.getClientName(),
                config.getBufferSize(),
                config.isEnabled()
        );
        connection.start();
    }

    /**
     * 是否成功连接上服务器
     */
    public boolean isConnected() {
        return connection.isConnected();
    }

    /**
     * 创建网络连接
     *
     * @param config 网络配置信息
     */
    public Connection createConnection(ConnectionConfig config) {
        return new Connection() {
            @Override
            protected ConnectionConfig provideConfig() {
                return config;
            }

            @Override
            public void onClosed(Connection connection) {
                BaseClient.this.disconnect();
            }

            @Override
            public void writePacket(OutputStream out, Packet packet) {
                BaseClient.this.writePacket(out, packet); //调用具体实现类的方法
            }
        };
    }

    /**
     * 创建路由器
     */
    public Router createRouter() {
        return new PacketRouter();
    }

    /**
     * 创建分发器
     */
    public Dispatcher createDispatcher(BaseClient client) {
        return new Dispatcher(client);
    }

    /**
     * 创建路由过滤器
     */
    public RoutingFilter createRoutingFilter() {
        return new RoutingFilter(this);
    }

    /**
     * 获取当前连接的网络配置
     */
    public ConnectionConfig defaultConfig() {
        return connection.getConfig();
    }

    public Connection getConnection() {
        return connection;
    }

    public Dispatcher getDispatcher() {
        return dispatcher;
    }

    public FilterChain getFilterChain() {
        return getDispatcher().getFilterChain();
    }

    /**
     * 发送数据包的入口
     *
     * @param out    要发送的目标输出流
     * @param packet 要发送的数据包
     */
    public abstract void writePacket(OutputStream out, Packet packet);

    /**
     * 具体的数据包接收到后的业务处理
     */
    public abstract void onPacketReceived(Packet packet);

    protected abstract ConnectionConfig createConfig();

    public void disconnect() {
        getConnection().close();
    }

    public void setConfig(ClientConfig config){
        this.config = config;
    }
}
