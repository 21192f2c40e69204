package crash;

/** The native crash-reporting component. */
public interface NativeComponent {
}
