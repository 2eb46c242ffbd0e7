/*
 * Application entry point. In the main process only, it sets up storage, the device id, routing,
 * server address tables, request headers, network and app-state callbacks, sockets, Realm, the
 * quote stream, chart colors and the contract list, in that order. Secondary processes stop after
 * storing the instance and the chat holders. When the app leaves the foreground, both quote
 * sockets disconnect five minutes later; on return they reconnect, through the shared socketPaused
 * flag and backgroundTask. Activity resume and pause keep a weak reference to the current
 * activity.
 */
package com.soltetec.newstar.module;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.os.Environment;
import android.os.Handler;
import android.os.StatFs;
import android.text.TextUtils;

import com.nortevio.appframework.ApplicationCallback;
import com.nortevio.chart.indicator.IndicatorFactory;
import com.nortevio.chart.manager.ChartManager;
import com.nortevio.logutil.LogUtil;
import com.nortevio.ngt.quotation.data.MarketStatus;
import com.nortevio.ngt.quotation.socket.QuotationSocket;
import com.nortevio.quotation.QuoteResult;
import com.nortevio.support.core.utils.SpUtils;
import com.nortevio.support.core.utils.ToastUtils;
import com.lorneza.data.Stock;
import com.lorneza.db.StockDbManager;
import com.lorneza.httpprovider.HttpConfig;
import com.lorneza.socketprovider.SocketManager;
import com.quarinex.Contract.data.ContractDbHelper;
import com.quarinex.Contract.helper.ContractCallback;
import com.quarinex.Contract.data.ContractManager;
import com.quarinex.Contract.data.RealmUtil;
import com.quarinex.Contract.model.InstrumentInfo;
import com.quarinex.Contract.model.MarketInfo;
import com.hyphenate.im.chat.ApplicationHolder;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.soltetec.newstar.base.router.RouteRegistry;
import com.soltetec.newstar.base.support.storage.oaid.OaidStore;
import com.soltetec.newstar.module.contact.KlineProvider;
import com.soltetec.newstar.module.contact.helper.ContractFetchUtil;
import com.soltetec.newstar.module.contact.helper.ContractSyncHelper;
import com.soltetec.newstar.module.contact.quotation.ContractQuoteManager;
import com.soltetec.newstar.module.me.UserHelper;
import com.soltetec.newstar.module.message.chat.ChatServiceImpl;
import com.soltetec.newstar.module.quotepush.QuotePushHandler;
import com.soltetec.newstar.provider.device.DeviceIdHelper;
import com.soltetec.newstar.provider.env.EnvSettings;
import com.soltetec.newstar.provider.framework.BaseSubscriber;
import com.soltetec.newstar.provider.framework.FrameworkManager;
import com.soltetec.newstar.provider.framework.FrameworkManager.ActivityCallback;
import com.soltetec.newstar.provider.framework.FrameworkManager.AppStateCallback;
import com.soltetec.newstar.provider.receiver.NetworkBroadcastReceiver;
import com.soltetec.newstar.support.utils.AppUtils;
import com.soltetec.newstar.support.utils.DensityUtil;
import com.soltetec.newstar.support.utils.FeatureFlags;
import com.soltetec.newstar.support.utils.MainThreadRunner;
import com.soltetec.newstar.support.utils.StartupHelper;
import com.soltetec.newstar.support.utils.oaid.OaidListener;
import com.soltetec.newstar.support.widget.RefreshLottieHeader;
import com.soltetec.newstar.support.window.FloatWindowManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.nortevio.domain.DomainPageType;
import com.nortevio.domain.DomainProvider;
import com.nortevio.domain.DomainUtil;
import com.sina.ggt.domain.config.PageFactory;
import com.sina.ggt.domain.config.ServerFactory;
import com.sina.ggt.httpprovider.HttpApiFactory;
import com.sina.ggt.httpprovider.data.PromotionBean;
import com.sina.ggt.sensorsdata.SensorsDataHelper;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.plugins.RxJavaPlugins;
import io.realm.exceptions.RealmError;
import io.realm.internal.IOException;

import java.lang.ref.WeakReference;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;


public class NBApplication extends Application implements ActivityCallback, AppStateCallback, ApplicationCallback {
  public HashSet<String> selectedIds = new HashSet<>();
  public HashSet<String> blockedIds = new HashSet<>();

  /**
   * Created with the Application on the main thread, so the delayed background task runs there.
   */
  private Handler handler = new Handler();
  private BroadcastReceiver networkReceiver = new NetworkBroadcastReceiver();
  public static NBApplication instance;
  public static int appStatus = -1;
  /**
   * volatile so a channel read on one thread is seen on others; it starts unread.
   */
  private static volatile String channelName = "";
  /** One for the process, as the socket manager it listens to. */
  private static final QuotePushHandler QUOTE_PUSH_HANDLER = new QuotePushHandler();

  public WeakReference<Activity> activityRef;
  public MarketStatus marketStatus;
  private boolean socketPaused;
  private boolean mainProcess = false;

  private boolean agreed = false;

  public void setAgreed(boolean agreed) {
    this.agreed = agreed;
  }

  public boolean isAgreed() {
    return agreed;
  }

  static {
    // Runs when the class loads, before onCreate. Every SmartRefreshLayout gets the Lottie header
    // by default, and RxJava 2 errors that have no subscriber to receive them are logged instead
    // of crashing the process.
    SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> createRefreshHeader(context, layout));
    RxJavaPlugins.setErrorHandler(e -> logRxError(e));
  }

  public static boolean isAppInitialized=false;

  private static RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
    return new RefreshLottieHeader(context, "");
  }

  /**
   * The throws clause matches the Consumer signature that RxJavaPlugins takes.
   */
  private static void logRxError(Throwable e) throws Exception {
    LogUtil.errorThrowable("RxJava catch global exception", e);
  }

  public static NBApplication getInstance() {
    return instance;
  }

  private static String oaid = "";

  /**
   * Reads the channel from the installed package on first use and caches it; an empty result is
   * read again on the next call.
   */
  public String getChannel() {
    if (TextUtils.isEmpty(channelName)) {
      channelName = fc.multi.channel.library.ChannelReader.getChannelId(getInstance());
    }
    return channelName;
  }

  public String getOaid() {
    return oaid;
  }

  /**
   * Looks up the stored stock and returns it when it already has an exchange or temp has none.
   * Otherwise it applies copy(temp) first: a stored exchange that is empty with temp exchange SH
   * is filled in, while a stored SZ is returned as is.
   */
  public Stock resolveStock(Stock temp) {
    Stock stock = StockDbManager.getInstance().findStock(temp);
    if (! TextUtils.isEmpty(stock.exchange) || TextUtils.isEmpty(temp.exchange)) {
      return stock;
    }
    stock.copy(temp);
    return stock;
  }

  public void setMainProcess(boolean mainProcess) {
    this.mainProcess = mainProcess;
  }

  @Override
  protected void attachBaseContext(Context newBase) {
    NBSAppInstrumentation.attachBaseContextBeginIns(newBase);
    super.attachBaseContext(newBase);
    long timeMillis = System.currentTimeMillis();

    // MultiDex must be installed here, before any class in a secondary dex is loaded; the install
    // time is logged.
    androidx.multidex.MultiDex.install(this);
    LogUtil.infoWithTag("use time", "MultiDex.install: " + (System.currentTimeMillis() - timeMillis));
    NBSAppInstrumentation.attachBaseContextEndIns();
  }

  @Override
  public void onCreate() {
    NBSAppInstrumentation.applicationCreateBeginIns();
    super.onCreate();
    // Set before the process check, so getInstance also works in secondary processes that return
    // early.
    instance = this;
    ApplicationHolder.context = this;
    ApplicationHolder.imSrv = ChatServiceImpl.Companion.getSharedInstance();
    // A secondary process returns here, and the End call keeps the instrumentation pair matched.
    if (!isMainProcess()) {
      NBSAppInstrumentation.applicationCreateEndIns();
      return;
    }

    long currentTimeMillis = System.currentTimeMillis();
    LogUtil.setEnabled(true);

    AppInitializer.getInstance().initMMKV(this);
    initOaid();

    AppInitializer.getInstance().initFramework(this);
    // The tree calls ARouter.init nowhere: the route groups (no ARouter plugin here) come in with it.
    RouteRegistry.init(this);
    // HttpApiFactory builds its services on DomainUtil's address tables.
    DomainUtil.init(this, new ServerFactory(), new PageFactory());
    // The page hosts (DomainUtil.getDomain(PageType.H5_MAIN), as the web page asks) come from the same page table.
    final PageFactory pageFactory = new PageFactory();
    DomainUtil.init(this, new DomainProvider() {
      @Override
      public Map<DomainPageType, String> getDomain(Context context, String environment) {
        // Delegates to the one pageFactory captured above, so each lookup uses the same instance.
        return pageFactory.getDomain(context, environment);
      }
    }, null);
    // lorneza's gateway client puts these in each request's headers; nothing else sets them.
    HttpConfig.setConfig(new HttpConfig.Config() {
      @Override
      public String getDeviceId() {
        return DeviceIdHelper.getDeviceId();
      }

      @Override
      public String getAppId() {
        return AppUtils.getDefaultAppId();
      }
    });
    // Time measured from logging setup through the header config.
    LogUtil.infoWithTag("use time", "app init : " + (System.currentTimeMillis() - currentTimeMillis));

    // Registered on the Application context, so it stays active for the life of the process.
    registerNetworkReceiver();
    // init comes before this object is added as an activity and app-state callback; those
    // callbacks drive activityRef and the socket pause.
    FrameworkManager.getInstance(this).init();
    FrameworkManager.getInstance(this).addActivityCallback(this);
    FrameworkManager.getInstance(this).addAppStateCallback(this);
    // Layouts are scaled from a design size of 375 by 667.
    DensityUtil.init(this).setDesignSize(375, 667);

    ChartManager.init();
    ChartManager.registerProvider(new KlineProvider());

    initSocketAndStats();
    // The start command's -Dserver=HOST:PORT points the servers at a stand-in backend (README, Start).
    EnvSettings.switchToServer(System.getProperty("server"));
    // The quotation websocket's pushes reach the screens as EventBus events through this handler.
    QuotationSocket.getInstance().addListener(new com.soltetec.newstar.module.quote.QuoteSocketHandler());
    // Realm is set up before loadContracts, whose contract read is guarded against RealmError.
    initRealm();
    subscribeQuotation();
    initChart();

    loadContracts();

    NBSAppInstrumentation.applicationCreateEndIns();
  }

  /**
   * Starts the subscribe thread first, then connects the quote socket and registers the shared
   * push handler, then runs the startup helper.
   */
  private void initSocketAndStats() {
    // The thread the quote lists (re)subscribe and close their socket batches on.
    lifecycleCallback = new com.soltetec.newstar.provider.framework.SubscribeThreadWrapper();
    lifecycleCallback.start();
    SocketManager socketManager = SocketManager.getInstance();
    socketManager.connect("quote-server.example", 9900);
    // The quote pushes' handler, which nothing else registers: it keeps the shared stocks and posts StockPosition.
    socketManager.addMessageListener(QUOTE_PUSH_HANDLER);

    StartupHelper.getInstance().start();
  }


  /**
   * Queries the promotion API with the user's MD5 phone value on the IO scheduler and takes the
   * result on the main thread. isPresence is cached under KEY_IS_SAME_JOB, a null body is ignored,
   * and errors go to BaseSubscriber.
   */
  public void requestPromotion(Context context) {
    HttpApiFactory.getPromotionApi().doPromotion(UserHelper.getInstance().getUser().getMd5Phone())
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new BaseSubscriber<PromotionBean>() {
          @Override
          public void onNext(PromotionBean o) {
            handlePromotion(o);
          }

          private void handlePromotion(PromotionBean o) {
            if (o != null) {
              boolean promotionRequest = o.isPresence();
              SpUtils.putCache(context, "KEY_IS_SAME_JOB", promotionRequest);
            }
          }
        });
  }

  /**
   * A stored OAID is used at once. Otherwise the listener fetches one asynchronously, and the
   * callback stores it, tracks it and registers it; until then getOaid returns the initial value.
   */
  private void initOaid() {
    String storeOaid = OaidStore.getOaid();
    if (!TextUtils.isEmpty(storeOaid)) {
      oaid = storeOaid;
      registerOaidProperty();
      return;
    }
    OaidListener.OaidCallback oaidCallback = new OaidListener.OaidCallback() {
      @Override
      public void onOaidReceived(String oaidId) {
        oaid = oaidId;
        OaidStore.setOaid(oaid);
        new SensorsDataHelper.SensorsDataBuilder("NativeAppClick")
            .withElementContent("oaid")
            .withParam("oaid", TextUtils.isEmpty(oaid) ? "" : oaid)
            .track();

        registerOaidProperty();
        LogUtil.warn("NBApplication", "newOAID :" + oaidId);
      }

      @Override
      public void onIdInfo(String idInfo) {
        LogUtil.warn("NBApplication", "onIdsAvalid :" + idInfo);
      }
    };
    OaidListener oaidListener = new OaidListener(oaidCallback);
    oaidListener.init(this);
  }

  /**
   * Super properties are attached to every later Sensors event, so each event carries the OAID
   * once this runs.
   */
  private void registerOaidProperty() {
    JSONObject properties = new JSONObject();
    try {
      properties.put("oaid", oaid);
    } catch (JSONException e) {
      e.printStackTrace();
    }
    SensorsDataAPI.sharedInstance(this).registerSuperProperties(properties);
  }

  /**
   * An unknown name counts as main. Otherwise a name of the form package:suffix marks a secondary
   * process; for example, com.x:push gives false and com.x gives true.
   */
  private boolean isMainProcess() {
    String processName = getProcessName(this);
    return TextUtils.isEmpty(processName) || ! processName.startsWith(getPackageName() + ":");
  }

  /**
   * Scans the running processes for this pid and returns null when none matches or when anything
   * throws, including a null process list.
   */
  private String getProcessName(Context context) {
    try {
      int pid = android.os.Process.myPid();
      ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
      for (ActivityManager.RunningAppProcessInfo info : am.getRunningAppProcesses()) {
        if (info.pid == pid) {
          return info.processName;
        }
      }
    } catch (Exception e) {
      LogUtil.printException(e);
    } catch (Error e) {
      LogUtil.error(e.getMessage());
    }
    return null;
  }

  @Override
  public void onTerminate() {
    super.onTerminate();
  }

  private void registerNetworkReceiver() {
    IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
    registerReceiver(networkReceiver, filter);
  }

  /**
   * Null between a pause and the next resume, or after the activity has been collected.
   */
  public Activity getCurrentActivity() {
    return activityRef != null ? activityRef.get() : null;
  }

  @Override
  public void onActivityResumed(Activity activity) {
    // Held weakly so the Application does not keep a finished activity alive.
    activityRef = new WeakReference<>(activity);
  }

  @Override
  public void onActivityPaused(Activity activity) {
    // Cleared on every pause. When A gives way to B, A pauses before B resumes, so there is
    // briefly no current activity.
    activityRef = null;
  }

  @Override
  public void onBecameForeground() {
    LogUtil.debug("----onBecameForeground----");
    // Cancels a pending disconnect, so a return within five minutes leaves the sockets connected.
    handler.removeCallbacks(backgroundTask);

    // Reconnects only if backgroundTask actually ran.
    if (socketPaused) {
      socketPaused = false;
      QuotationSocket.getInstance().connect();
      SocketManager.getInstance().openConnection();
    }
  }

  @Override
  public void onBecameBackground() {
    LogUtil.debug("----onBecameBackground----");
    // 5 * 60 * 1000 is 300000 ms. Each background call posts again, and removeCallbacks on return
    // drops every pending post of the task.
    handler.postDelayed(backgroundTask, 5 * 60 * 1000);
  }

  @Override
  public void onFloatWindowShow() {
    if (! com.lzx.starrysky.manager.MusicManager.getInstance().isIdea() && !isAppInitialized) {
      FloatWindowManager.getInstance().show(this);
    }
  }

  @Override
  public void onFloatWindowHide() {
    FloatWindowManager.getInstance().hide();
  }

  /**
   * Set in initSocketAndStats; it stays null in secondary processes.
   */
  public com.soltetec.newstar.provider.framework.SubscribeThreadWrapper lifecycleCallback;

  private void subscribeQuotation() {
    ContractQuoteManager quoteManager = com.soltetec.newstar.module.contact.quotation.ContractQuoteManager.getInstance();
    quoteManager.init(this, new com.soltetec.newstar.module.contact.quotation.ContractQuoteListener(!FeatureFlags.isFlagOn() ));
    // The Disposable is not kept, so this logging subscription stays for the process.
    quoteManager.getQuote(0).subscribe(new Observer<QuoteResult>() {

      @Override
      public void onSubscribe(Disposable d) {

      }

      @Override
      public void onNext(QuoteResult value) {
        handleQuote(value);
      }

      private void handleQuote(QuoteResult value) {
        LogUtil.info("socket connect, onNext");
      }

      @Override
      public void onError(Throwable e) {
        LogUtil.info("socket connect, onError" + e.toString());
      }

      @Override
      public void onComplete() {

      }
    });
  }

  private void initRealm() {
    try {
      RealmUtil.initDefaultRealm(this);
    } catch (IOException e) {
      LogUtil.errorThrowable("Realm初始化失败", e);
    }
  }

  private void initChart() {
    int color_e0e0e0 = Color.parseColor("#e0e0e0");
    int color_da8955 = Color.parseColor("#da8955");
    IndicatorFactory.getConfig("AVG").setColors(new int[] {color_e0e0e0, color_da8955});
  }

  /**
   * For logged-in users, syncs contract groups with no callback. It then reads all contracts off
   * the main thread; an empty or failed read leads to clearEmptyContracts.
   */
  private void loadContracts() {
    if (UserHelper.getInstance().isLogin()) {
      ContractSyncHelper.fetchAndSaveGroups((ContractCallback) null);
    }
    try {
      MainThreadRunner.Companion.runOnIoForResult(() -> fetchContracts())
          .subscribe(new DisposableObserver<List>() {
            @Override
            public void onNext(List value) {
              handleContracts(value);
            }

            private void handleContracts(List<MarketInfo> value) {
              if (value == null || value.size() == 0) {
                clearEmptyContracts();
              }
            }

            @Override
            public void onError(Throwable e) {
              // Cleanup failures are swallowed so the error path cannot crash.
              try {
                clearEmptyContracts();
              } catch (Exception e1) {
              }
            }

            @Override
            public void onComplete() {

            }
          });
    } catch (RealmError e) {
      if (getAvailableStorage() < 20 * 1024 * 1024L) {
        ToastUtils.showToast(NBApplication.getInstance(), "存储空间不足，请清理空间！");
        System.exit(0);
      }
    }
  }

  private static List fetchContracts() {
    return ContractManager.getInstance().getAllContracts();
  }

  private void clearEmptyContracts() {
    List<InstrumentInfo> contracts = ContractDbHelper.queryAll(NBApplication.getInstance());
    // Only an empty local table triggers a clear and a full refetch (the fetch saves at once, so
    // it comes last).
    if (contracts == null || contracts.size() == 0) {
      ContractDbHelper.clear(NBApplication.getInstance());
      ContractFetchUtil.fetchAllInstrument(NBApplication.getInstance(), false);
    }
  }

  private long getAvailableStorage() {
    // Free bytes on the data partition that holds app storage.
    StatFs roots = new StatFs(Environment.getDataDirectory().getPath());
    return roots.getAvailableBytes();
  }

  /**
   * Shared with the app-state callbacks: it is posted on background and removed on foreground. It
   * sets socketPaused so that onBecameForeground knows to reconnect both sockets.
   */
  private Runnable backgroundTask = new Runnable() {
    @Override
    public void run() {
      socketPaused = true;
      QuotationSocket.getInstance().disconnect();
      SocketManager.getInstance().disconnect();
    }
  };
}
