// Stand-in for the Xiaomi MiPush SDK logger interface (com.xiaomi.channel.commonutils.logger.LoggerInterface), not served by any registry.
package com.xiaomi.channel.commonutils.logger;

public interface LoggerInterface {

    void setTag(String tag);

    void log(String content, Throwable t);

    void log(String content);
}
