/*
 * An empty class that declares no fields, methods or constructors.
 */
package kr.co.draletra.appposw;

public class AppposwAttr {
}
