// Stand-in for the desugar library's ConcurrentHashMap: the JDK's class under its desugared name.
package j$.util.concurrent;

public class ConcurrentHashMap<K, V> extends java.util.concurrent.ConcurrentHashMap<K, V> {
}
