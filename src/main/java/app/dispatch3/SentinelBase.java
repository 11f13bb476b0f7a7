/*
 * Empty abstract base type that the Sentinels markers extend.
 */
package app.dispatch3;

public abstract class SentinelBase {}
