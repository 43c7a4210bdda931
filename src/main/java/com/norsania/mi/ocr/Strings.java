package com.norsania.mi.ocr;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Static utility methods pertaining to {@link String} instances.
 */
public abstract class Strings {

  /**
   * Formats a string, using placeholders.
   *
   * @param template a string containing zero or more "%s" placeholder tokens. Note that the
   *     placeholder syntax is NOT the same as that used by the JDK's {@link java.util.Formatter}.
   * @param args the arguments to be substituted into the message template. The first argument
   *     specified is substituted for the first occurrence of "%s" in the template, and so forth.
   *     Each argument is replaced in place by its string form.
   */
  public static String format(String template, Object... args) {
    // turn every argument into a string, tolerating a failing toString()
    for (int i = 0; i < args.length; i++) {
      Object arg = args[i];
      String argString;
      if (arg == null) {
        argString = "null";
      } else {
        try {
          argString = arg.toString();
        } catch (Exception e) {
          // A failing toString() is logged and replaced by the class name and identity hash, so
          // one bad argument never aborts the whole message.
          String objectToString =
              arg.getClass().getName() + "@" + Integer.toHexString(System.identityHashCode(arg));
          Logger.getLogger("com.google.common.base.Strings")
              .logp(Level.WARNING, "com.google.common.base.Strings", "lenientToString",
                  "Exception during lenientFormat for ".concat(objectToString), e);
          argString = "<" + objectToString + " threw " + e.getClass().getName() + ">";
        }
      }
      // This writes back into the array passed in, so a caller's array holds only strings
      // afterwards.
      args[i] = argString;
    }

    // start substituting the arguments into the '%s' placeholders
    StringBuilder builder = new StringBuilder(template.length() + 16 * args.length);
    int templateStart = 0;
    int i = 0;
    while (i < args.length) {
      int placeholderStart = template.indexOf("%s", templateStart);
      if (placeholderStart == -1) {
        break;
      }
      builder.append(template, templateStart, placeholderStart);
      builder.append(args[i++]);
      // Skips both placeholder characters. A "%s" left after the last argument stays literal.
      templateStart = placeholderStart + 2;
    }
    builder.append(template, templateStart, template.length());

    // if we run out of placeholders, append the extra args in square braces
    if (i < args.length) {
      builder.append(" [");
      builder.append(args[i++]);
      while (i < args.length) {
        builder.append(", ");
        builder.append(args[i++]);
      }
      builder.append(']');
    }

    return builder.toString();
  }

}
