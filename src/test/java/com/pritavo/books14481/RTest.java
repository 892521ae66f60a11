/*
 * Uses reflection to check that each nested class of R holds int ids sharing one top 16 bits with
 * high byte 0x7f, that no id repeats across classes, and that R has eight nested classes.
 */
package com.pritavo.books14481;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
  @Test
  public void idsShareTheirTypeAndStandOnce() throws Exception {
    Set<Integer> seen = new HashSet<>();
    for (Class<?> type : R.class.getDeclaredClasses()) {
      Field[] fields = type.getDeclaredFields();
      // The first field sets the class's prefix: an id of 0x7f010005 gives top 0x7f01. A nested
      // class with no fields throws here.
      int top = fields[0].getInt(null) >>> 16;
      assertEquals(type.getSimpleName(), 0x7f, top >>> 8);
      for (Field field : fields) {
        int id = field.getInt(null);
        assertEquals(field.getName(), top, id >>> 16);
        assertTrue(field.getName() + " stands twice", seen.add(id));
      }
    }
    assertEquals(8, R.class.getDeclaredClasses().length);
  }
}
