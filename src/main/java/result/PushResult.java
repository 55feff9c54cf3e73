/*
 * The answer to a push registration; it has no fields.
 */
package result;

public class PushResult {
}
