/*
 * Abstract State branch grouping list results such as ItemsLoaded and ItemsUpdated.
 */
package app.network2;

public abstract class ListState extends State {
}
