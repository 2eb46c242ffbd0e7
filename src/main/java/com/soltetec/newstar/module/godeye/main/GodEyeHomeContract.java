package com.soltetec.newstar.module.godeye.main;

import com.nortevio.mvp.framework.model.Model2;

/**
 * The model of the god eye presenters; they read the network API themselves, so it holds nothing.
 */
public interface GodEyeHomeContract extends Model2 {
}
