/*
 * Connects these tables to the library's DomainFactory by forwarding the environment name to
 * ServerConfig.getDomain and ignoring the Context.
 */
package com.sina.ggt.domain.config;

import android.content.Context;

import com.nortevio.domain.DomainFactory;
import com.nortevio.domain.ServerKey;

import java.util.Map;

public class ServerFactory extends DomainFactory {

    @Override
    public Map<ServerKey, String> getDomain(Context context, String environment) {
        return ServerConfig.getDomain(environment);
    }
}
