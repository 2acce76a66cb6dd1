/*
 * Declares one callback that receives a ComponentActivity and returns nothing.
 */
package b;

import androidx.activity.ComponentActivity;

public interface b_2 {
  void a(ComponentActivity activity);
}
