/*
 * Plain class declared with no fields, constructors or methods.
 */
package quote;

public class FOnNotifyBest5Get {
}
