// The target of the merged click class a_2, kind 5 (a library lambda merged into it by the shrinker;
// nothing in the project builds that kind): something that holds one action and runs it on a click.
package ta;

public interface ActionHolder {
    void perform();
}
