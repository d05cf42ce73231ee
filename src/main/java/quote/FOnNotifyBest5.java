/*
 * Plain class with only an empty public no-argument constructor.
 */
package quote;

public class FOnNotifyBest5 {
			public FOnNotifyBest5() {
				}
	}
