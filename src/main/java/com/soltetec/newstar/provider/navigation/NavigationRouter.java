package com.soltetec.newstar.provider.navigation;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.nortevio.notification.launch.LaunchParams;
import com.nortevio.notification.launch.LaunchResolver;
import com.nortevio.support.core.utils.AppUtils;
import com.hyphenate.im.chat.ui.ChatActivity;
import com.soltetec.newstar.freeLoginSdk.login.OneKeyLoginManager;
import com.soltetec.newstar.liveroom.PopularLiveRoomActivity;
import com.soltetec.newstar.module.NBApplication;
import com.soltetec.newstar.module.main.MainActivity;
import com.soltetec.newstar.module.newlive.PlayLivingActivity;
import com.soltetec.newstar.provider.event.TabSelectEvent;
import com.soltetec.newstar.provider.framework.NBBaseActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class NavigationRouter extends LaunchResolver {

    private static final class SingletonHolder {
        private static final NavigationRouter instance = new NavigationRouter();
    }

    private NavigationRouter() {
    }

    public static NavigationRouter getInstance() {
        return SingletonHolder.instance;
    }

    @Override
    public LaunchParams parse(Context context, Intent intent) {
        NuggetNavigationMessage msg = intent.getParcelableExtra(NuggetNavigationMessage.class.getSimpleName());
        String source = intent.getStringExtra("source");
        String secondSource = intent.getStringExtra("second_source");
        if (!TextUtils.isEmpty(secondSource)) {
            source = secondSource;
        }

        LaunchParams result = null;
        if (msg == null) {
            result = resumeTaskResult(context);
        } else {
            switch (msg.route) {
                case INDEX:
                    result = indexResult(context, msg);
                    break;
                case OPTIONAL_LIST:
                    result = optionalListResult(context, msg);
                    break;
                case QUOTE_LIST:
                    result = quoteListResult(context, msg);
                    break;
                case LOGIN:
                    result = loginResult(msg);
                    break;
                case MINE:
                    result = mainActivityResult(context);
                    break;
                case CHOICE_LIST:
                    result = homeTabResult(context);
                    break;
                case DAILY_BEST_STOCK:
                    result = tabThreeResult(context);
                    break;
                case CHOOSE_STOCK:
                    result = chooseStockResult(context, msg);
                    break;
                case CHAT_LIST:
                    result = chatResult(context, msg);
                    break;
                case CONVERSATION_LIST:
                case CHAT:
                    result = mainTabFourResult(context, msg);
                    break;
                case LIVE_ROOM_NEW:
                    result = popularLiveRoomResult(msg, source);
                    break;
                case LIVE_COMMENTARY:
                    break;
                case LIVE_HALL:
                    result = playLivingResult(context, msg);
                    break;
                default:
                    result = resumeTaskResult(context);
                    break;
            }
        }
        return ensureMainInStack(context, result);
    }

    private LaunchParams playLivingResult(Context context, NuggetNavigationMessage msg) {
        Bundle bundle = new Bundle();
        bundle.putString("room_no", msg.params.get("id"));
        bundle.putString("room_period", (!TextUtils.isEmpty(msg.params.get("periodNo")) ? msg.params.get("periodNo") : ""));
        bundle.putBoolean("room_living", true);
        return new LaunchParams(PlayLivingActivity.class, bundle);
    }

    private LaunchParams popularLiveRoomResult(NuggetNavigationMessage msg, String source) {
        Bundle bundle = new Bundle();
        bundle.putString("room_id", msg.params.get("id"));
        bundle.putString("period_no", msg.params.get("periodNo"));
        bundle.putString("source", source);
        return new LaunchParams(PopularLiveRoomActivity.class, bundle);
    }

    private LaunchParams mainTabFourResult(Context context, NuggetNavigationMessage msg) {
        EventBus.getDefault().post(new TabSelectEvent(4));
        Bundle bundle = new Bundle();
        bundle.putInt("selected_tab", 4);
        return new LaunchParams(MainActivity.class, bundle);
    }

    private LaunchParams chooseStockResult(Context context, NuggetNavigationMessage msg) {
        TabSelectEvent.openQuoteTab();
        Bundle bundle1 = new Bundle();
        bundle1.putInt("selected_tab", 3);
        bundle1.putInt("selected_child_tab", 1);
        return new LaunchParams(MainActivity.class, bundle1);
    }

    private LaunchParams tabThreeResult(Context context) {
        Bundle bundle = new Bundle();
        bundle.putInt("selected_tab", 3);
        return new LaunchParams(MainActivity.class, bundle);
    }

    private LaunchParams loginResult(NuggetNavigationMessage msg) {
        return requireLoginResult(0, msg);
    }

    private LaunchParams requireLoginResult(int loginType, NuggetNavigationMessage msg) {
        Activity activity = NBApplication.getInstance().getCurrentActivity();
        if (activity != null) {
            if (activity instanceof NBBaseActivity) {
                ((NBBaseActivity) activity).requireLogin(loginType, "other");
            } else {
                if (activity instanceof FragmentActivity) {
                    OneKeyLoginManager.getInstance().login(activity, "other");
                    return new LaunchParams("", null);
                }
            }
        }
        return new LaunchParams("", null);
    }

    private LaunchParams homeTabResult(Context context) {
        Bundle bundle = new Bundle();
        bundle.putInt("selected_tab", 3);
        return new LaunchParams(MainActivity.class, bundle);
    }

    private LaunchParams mainActivityResult(Context context) {
        Bundle bundle = new Bundle();
        return new LaunchParams(MainActivity.class, bundle);
    }

    private LaunchParams chatResult(Context context, NuggetNavigationMessage msg) {
        String userId = msg.params.get("userId");
        String chatType = msg.params.get("chatType");
        Bundle bundle = new Bundle();
        bundle.putString("userId", userId);
        bundle.putInt("chatType", new Integer(chatType));
        return new LaunchParams(ChatActivity.class, bundle);
    }

    private LaunchParams quoteListResult(Context context, NuggetNavigationMessage msg) {
        Bundle bundle = new Bundle();
        bundle.putInt("selected_tab", 3);
        return new LaunchParams(MainActivity.class, bundle);
    }

    private LaunchParams optionalListResult(Context context, NuggetNavigationMessage msg) {
        Bundle bundle = new Bundle();
        bundle.putInt("selected_tab", 2);
        return new LaunchParams(MainActivity.class, bundle);
    }

    private LaunchParams resumeTaskResult(Context context) {
        if (NBApplication.appStatus != -1) {
            try {
                ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
                am.moveTaskToFront(NBApplication.appStatus, ActivityManager.MOVE_TASK_WITH_HOME);
            } catch (Throwable t) {
                t.printStackTrace();
            }
        }
        return new LaunchParams("", null);
    }

    private LaunchParams indexResult(Context context, NuggetNavigationMessage msg) {
        return new LaunchParams(MainActivity.class, null, Integer.valueOf(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    private LaunchParams ensureMainInStack(Context context, LaunchParams result) {

        boolean isMain = result.getTarget() != null &&
                result.getTarget().equals(MainActivity.class.getName());

        boolean isInStack = isMain || AppUtils.isActivityRunning(context, MainActivity.class.getName());

        if (!isMain && !isInStack) {
            return prependMainResult(result);
        } else {
            return result;
        }
    }

    private LaunchParams prependMainResult(LaunchParams result) {
        ArrayList<String> resultIdentifiers = new ArrayList<>();
        List<Bundle> resultBundles = new ArrayList<>();
        List<Integer> resultFlags = new ArrayList<>();

        // main
        resultIdentifiers.add(MainActivity.class.getName());
        resultBundles.add(null);

        // rest
        if (!TextUtils.isEmpty(result.getTarget())) {
            resultIdentifiers.add(result.getTarget());
            resultBundles.add(result.getData());
            resultFlags.add(result.getFlag());
        }

        if (result.getTargets() != null && !result.getTargets().isEmpty()) {
            resultIdentifiers.addAll(result.getTargets());
            resultBundles.addAll(result.getDataList());
            resultFlags.addAll(result.getFlags());
        }

        return new LaunchParams(resultIdentifiers, resultBundles, resultFlags);
    }
}
