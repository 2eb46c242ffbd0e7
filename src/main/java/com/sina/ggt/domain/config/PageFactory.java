/*
 * Plugs the page tables into the DomainFactory hook by passing the environment name to
 * PageConfig.getDomain; the Context is not used.
 */
package com.sina.ggt.domain.config;

import android.content.Context;

import com.nortevio.domain.DomainFactory;
import com.nortevio.domain.DomainPageType;

import java.util.Map;

public class PageFactory extends DomainFactory {

    @Override
    public Map<DomainPageType, String> getDomain(Context context, String environment) {
        return PageConfig.getDomain(environment);
    }
}
