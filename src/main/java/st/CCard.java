/*
 * Declares an empty public class with no fields or methods.
 */
package st;

public class CCard {
}
