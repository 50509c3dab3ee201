package com.games.fidgethandspinner.object;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * Each case starts from a fresh board, since the shared instance's arrays change as it moves. Row 0
 * is -1,1,2,3 / 4,-1,6,7 / 8,9,10,-1 / 12,15,14,15 with rotations 2,3,4 on cells 13 to 15.
 */
public class Colors100ValuesTest {

    private final Colors100Values board = new Colors100Values();

    @Test
    public void canMoveOnlyOntoAnEmptyCellOnTheBoard() {
        assertTrue(board.canMove(1, 3));
        assertTrue(board.canMove(9, 2));
        assertFalse(board.canMove(1, 4));
        assertFalse(board.canMove(6, 2));
        // Off the left edge, though the cell before it (11) is empty.
        assertFalse(board.canMove(12, 3));
        // Off the top and the bottom.
        assertFalse(board.canMove(1, 2));
        assertFalse(board.canMove(13, 1));

        board.setCurrentValuesAndGetNewPosition(4, 4);
        // Off the right edge, though the cell after it (4) is now empty.
        assertFalse(board.canMove(3, 4));
        assertTrue(board.canMove(0, 1));
    }

    @Test
    public void aMoveCarriesThePieceAndItsRotationAndEmptiesItsCell() {
        board.setCurrentRotationValues(9);
        assertEquals(5, board.setCurrentValuesAndGetNewPosition(9, 2));
        assertEquals(-1, board.getInitValues()[9]);
        assertEquals(9, board.getInitValues()[5]);
        assertEquals(1, board.getInitRotationValues()[9]);
        assertEquals(2, board.getInitRotationValues()[5]);
        assertEquals(0, board.setCurrentValuesAndGetNewPosition(1, 3));
        assertEquals(1, board.getInitValues()[0]);
        assertEquals(6, board.setCurrentValuesAndGetNewPosition(2, 1));
        assertEquals(3, board.setCurrentValuesAndGetNewPosition(2, 4));
    }

    @Test
    public void rotationCyclesOneToFourAndBack() {
        int[] seen = new int[5];
        for (int i = 0; i < 5; i++) {
            board.setCurrentRotationValues(0);
            seen[i] = board.getInitRotationValues()[0];
        }
        assertArrayEquals(new int[] {2, 3, 4, 1, 2}, seen);
        assertEquals(90, board.getInitRotationValues(0));
    }

    @Test
    public void theLevelIsFinishedOnceValuesAndRotationsMatchTheTargets() {
        assertFalse(board.isLevelFinish());
        board.setCurrentValuesAndGetNewPosition(1, 3);
        assertFalse(board.isLevelFinish());
        board.setCurrentRotationValues(15);
        assertTrue(board.isLevelFinish());
    }
}
