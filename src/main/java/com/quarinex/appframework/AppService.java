/*
 * Abstract Service type that BaseActivity passes to startService when each activity is created.
 */
package com.quarinex.appframework;

import android.app.Service;

public abstract class AppService extends Service {

}
