package components;

/** A fragment that holds its own component. */
public interface ComponentHolder {
    Object getComponent();
}
