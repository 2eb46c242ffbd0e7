/*
 * Turns an incoming intent into the intents to launch. A subclass's parse yields LaunchParams,
 * which are flattened into one Bundle keyed by target name (name_is_action, name_data, name_flag)
 * and then expanded into one Intent per target. buildLaunchIntent wraps the resulting array for
 * BaseLauncher. Because the keys derive from the name, a target listed twice shares one set of
 * entries, and the data written last wins.
 */
package com.nortevio.notification.launch;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public abstract class LaunchResolver {

    public abstract LaunchParams parse(Context context, Intent source);

    public Intent[] resolveIntents(Context context, Intent source) {
        LaunchParams launchParams = parse(context, source);
        List<Intent> intents = buildIntents(context, launchParams);
        return intents.toArray(new Intent[intents.size()]);
    }

    /**
     * An intent holding the intents that {@code source} resolves to, for BaseLauncher.launch.
     */
    public Intent buildLaunchIntent(Context context, Intent source) {
        return new Intent().putExtra(BaseLauncher.LAUNCH_INTENTS, resolveIntents(context, source));
    }

    private List<Intent> buildIntents(Context context, LaunchParams launchParams) {
        Bundle bundle = null;
        // A non-empty single target takes precedence; otherwise the multi lists are used, and when
        // they are all null the result is an empty list.
        if (!TextUtils.isEmpty(launchParams.getTarget())) {
            bundle = createSingleBundle(launchParams.getTarget(), launchParams.getData(), launchParams.getFlag());
        } else {
            bundle = createMultiBundle(launchParams.getTargets(), launchParams.getDataList(), launchParams.getFlags());
        }
        return parseIntents(context, bundle);
    }

    protected final Bundle createSingleBundle(String target, Bundle data, Integer flag) {
        Bundle bundle = new Bundle();
        bundle.putString("launch_action_or_class", target);
        // is_action and the flag are recorded only when data is present, so a flag given without
        // data is dropped and the target is treated as a class name.
        if (data != null) {
            bundle.putBoolean(target + "_is_action", data.getBoolean("is_action", false));
            bundle.putBundle(target + "_data", data);
            if (flag != null) {
                bundle.putInt(target + "_flag", flag);
            }
        }
        return bundle;
    }

    protected final Bundle createMultiBundle(ArrayList<String> targets, List<Bundle> dataList, List<Integer> flags) {
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("launch_actions_or_classes", targets);
        if (dataList != null) {
            for (int i = 0; i < dataList.size(); i++) {
                // Lists are matched by index: targets [A, B], data [dA, null] and flags [0x10]
                // record A_is_action, A_data and A_flag; B gets no keys and becomes a plain class
                // intent without extras.
                Bundle data = dataList.get(i);
                if (data == null) {
                    continue;
                }
                bundle.putBoolean(targets.get(i) + "_is_action", data.getBoolean("is_action", false));
                bundle.putBundle(targets.get(i) + "_data", data);
                if (flags != null && flags.size() > i && flags.get(i) != null) {
                    bundle.putInt(targets.get(i) + "_flag", flags.get(i));
                }
            }
        }
        return bundle;
    }

    protected final List<Intent> parseIntents(Context context, Bundle bundle) {
        List<String> actionOrClassList = new ArrayList<>();
        String actionOrClass = bundle.getString("launch_action_or_class");
        if (!TextUtils.isEmpty(actionOrClass)) {
            actionOrClassList.add(actionOrClass);
        } else {
            ArrayList<String> actionsOrClassesArray = bundle.getStringArrayList("launch_actions_or_classes");
            if (actionsOrClassesArray != null && !actionsOrClassesArray.isEmpty()) {
                actionOrClassList.addAll(actionsOrClassesArray);
            }
        }

        List<Intent> intents = new ArrayList<>();

        if (actionOrClassList.isEmpty()) {
            return intents;
        }

        for (int i = 0; i < actionOrClassList.size(); i++) {
            // Every intent reads the same shared bundle and picks out its own entries by name.
            intents.add(createIntent(context, actionOrClassList.get(i), bundle));
        }

        return intents;
    }

    private final Intent createIntent(Context context, String actionOrClass, Bundle bundle) {
        Intent intent = new Intent();

        // Class names are resolved against the context's own package.
        if (bundle.getBoolean(actionOrClass + "_is_action", false)) {
            intent.setAction(actionOrClass);
        } else {
            intent.setClassName(context, actionOrClass);
        }

        if (bundle.containsKey(actionOrClass + "_flag")) {
            intent.addFlags(bundle.getInt(actionOrClass + "_flag"));
        }

        Bundle dataBundle = bundle.getBundle(actionOrClass + "_data");
        if (dataBundle != null) {
            // The whole data bundle becomes extras, including its is_action key.
            intent.putExtras(dataBundle);
        }

        return intent;
    }

}
