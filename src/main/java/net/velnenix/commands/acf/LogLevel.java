/*
 * Two log severities plus a shared "[ACF] " prefix constant.
 */
package net.velnenix.commands.acf;

enum LogLevel {

    INFO,
    ERROR;

    static final String LOG_PREFIX = "[ACF] ";

}
