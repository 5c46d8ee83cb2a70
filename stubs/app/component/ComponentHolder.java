// Stand-in for a holder of the device-link SDK's platform components: a held component and a router.
package app.component;

public class ComponentHolder {
    public Object holder;
    public Object router;
}
