// Stand-in for Google Mobile Ads' InitializationStatus.
package d.c.b.b.a.x;

/**
 * Holds no adapter statuses, unlike the real class.
 */
public class b_2 {
}
