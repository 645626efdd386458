// Stand-in for a Flutter engine class that only the constructor's signature names.
package io.flutter.view;

public class e_2 {
}
