package ru.velbefen.buses.api;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The pointer that maps a server validation error to a passenger row (booking form). */
public class RFC6091PointerTest {

    @Test
    public void patternWithIndexPlaceholderTakesTheIndexOfThePointer() {
        RFC6091Pointer pointer = new RFC6091Pointer("/passengers/2/documentNumber");
        assertEquals(2, pointer.getArrayPosition("^/passengers/(\\d+)"));
    }

    @Test
    public void patternEndingInAnObjectSegmentGivesNoIndex() {
        RFC6091Pointer pointer = new RFC6091Pointer("/passengers/2/documentNumber");
        assertEquals(-1, pointer.getArrayPosition("^/passengers/(\\d+)/documentNumber"));
    }
}
