/*
 * Keeps the logged-in user's permission list in memory, backed by a JSON copy in MMKV storage. It
 * answers whether a stock category is authorized or expired. fetchPermissions loads the list from
 * the server and hands it to setPermissions, which persists it and posts a UserPermissionEvent.
 * loadPermissions reads the stored JSON lazily on the first query. Every query returns false while
 * the user is not logged in.
 */
package com.soltetec.newstar.module.me.permission;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.soltetec.newstar.base.support.util.MmkvPreferenceUtils;
import com.soltetec.newstar.module.me.UserHelper;
import com.soltetec.newstar.provider.event.UserPermissionEvent;
import com.soltetec.newstar.provider.framework.BaseSubscriber;
import com.sina.ggt.httpprovider.HttpApiFactory;
import com.sina.ggt.httpprovider.data.Result;
import com.sina.ggt.httpprovider.data.user.UserPermissionBean;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import rx.android.schedulers.AndroidSchedulers;

public class UserPermissionManager {
    /**
     * Created on the first getInstance call, using a double-checked lock on the class.
     */
    private static UserPermissionManager instance = null;
    /**
     * In-memory cache; null means it has not yet been loaded from storage.
     */
    private List<UserPermissionBean> permissions;

    public static UserPermissionManager getInstance() {
        if (instance == null) {
            synchronized (UserPermissionManager.class) {
                if (instance == null) {
                    instance = new UserPermissionManager();
                }
            }

        }
        return instance;
    }

    /**
     * 获取权限
     */
    public void fetchPermissions() {
        if (UserHelper.getInstance().isLogin()) {
            HttpApiFactory.getNewStockApi().fetchUserPermission(UserHelper.getInstance().getToken(), "0,1,2,3")
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseSubscriber<Result<List<UserPermissionBean>>>() {
                @Override
                public void onNext(Result<List<UserPermissionBean>> result) {
                    // Only a result reporting isNewSuccess replaces the cache; a failed result
                    // leaves the cached list as it was.
                    if (result.isNewSuccess()) {
                        UserPermissionManager.getInstance().setPermissions(result.data);
                    }
                }
            });
        }
    }

    /**
     * 是否有权限
     */
    public boolean isAuthorized(StockCategory category) {
        boolean ret = false;
        if (UserHelper.getInstance().isLogin()) {
            List<UserPermissionBean> userPermissions = loadPermissions();
            for (UserPermissionBean userPermission : userPermissions) {
                // The category key is compared with func after trimming, and a null func counts as
                // "". The first matching entry decides and break ends the search, so with entries
                // " A " (expired) then "A" (authorized), key "A" gives false.
                if (category.getKey().equals((userPermission.func == null ? "" : userPermission.func).trim())) {
                    int permission = userPermission.permission;
                    // Full and trial authorization both count as authorized; any other code,
                    // including expired, does not.
                    if (AuthorizationStatus.ANTHORIZED.getCode() == permission || AuthorizationStatus.TRIAL_AUTHORIZATION.getCode() == permission) {
                        ret = true;
                    }
                    break;
                }
            }
        }
        return ret;
    }

    /**
     * 是否过期
     */
    public boolean isExpired(StockCategory category) {
        boolean ret = false;
        if (UserHelper.getInstance().isLogin()) {
            List<UserPermissionBean> userPermissions = loadPermissions();
            for (UserPermissionBean userPermission : userPermissions) {
                if (category.getKey().equals((userPermission.func == null ? "" : userPermission.func).trim())) {
                    int permission = userPermission.permission;
                    // Only the expired code counts, so a category with no entry is reported as not
                    // expired.
                    if (AuthorizationStatus.EXPIRE.getCode() == permission) {
                        ret = true;
                    }
                    break;
                }
            }
        }
        return ret;
    }

    public boolean hasAuthorization() {
        boolean ret = false;
        if (UserHelper.getInstance().isLogin()) {
            List<UserPermissionBean> userPermissions = loadPermissions();
            for (UserPermissionBean userPermission : userPermissions) {
                int permission = userPermission.permission;
                // True as soon as any entry, for any category, is authorized or on trial.
                if (AuthorizationStatus.ANTHORIZED.getCode() == permission || AuthorizationStatus.TRIAL_AUTHORIZATION.getCode() == permission) {
                    ret = true;
                    break;
                }
            }
        }

        return ret;
    }

    public void clear() {
        // The empty list is stored as "[]", so a later load from storage does not bring back the
        // old permissions.
        this.permissions = new ArrayList<>();
        setPermissions(this.permissions);
    }

    private List<UserPermissionBean> loadPermissions() {
        // Storage is read only while the cache is null; once a list is set, the stored JSON is not
        // read again.
        if (permissions == null) {
            String content = MmkvPreferenceUtils.getString("UserPermissionManager", "key_user_permission");
            if (!TextUtils.isEmpty(content)) {
                Gson gson = new Gson();
                Type type = new TypeToken<List<UserPermissionBean>>() {
                }.getType();
                permissions = gson.fromJson(content, type);
            }
        }

        // Falls back to an empty list when nothing is stored or parsing gives null, so callers can
        // iterate without null checks.
        if (permissions == null) {
            permissions = new ArrayList<>();
        }
        return permissions;
    }

    public void setPermissions(List<UserPermissionBean> permissions) {
        this.permissions = permissions;
        // A null list empties the cache without touching storage, so the next query reloads the
        // stored JSON. The event is posted either way.
        if (permissions != null) {
            Gson gson = new Gson();
            String json = gson.toJson(permissions);
            MmkvPreferenceUtils.putString("UserPermissionManager", "key_user_permission", json);
        }

        EventBus.getDefault().post(new UserPermissionEvent());
    }
}
