/*
 * Holds the board of a 4 by 4 sliding puzzle, with one value and one rotation code per cell and -1
 * marking an empty cell. Only row 0 of each start and target table is read. Callers ask canMove
 * before setCurrentValuesAndGetNewPosition shifts a piece into the neighbouring cell, turn pieces
 * with setCurrentRotationValues, and test isLevelFinish against the target tables; one shared
 * instance carries this state.
 */
package com.games.fidgethandspinner.object;

public class Colors100Values {
	private static final Colors100Values INSTANCE = new Colors100Values();
	private final int START_INDIS_OF_ROTATEABLES = 13;
	private final int CURRENT_LEVEL = 1; 
	private final int TOTAL_COUNT_OF_COLOR100S = 16; 
	/**
	 * Cell values in row-major order, so index = row*4 + column.
	 */
	private int [][] initValues = {
			{-1,1,2,3,4,-1,6,7,8,9,10,-1,12,15,14,15},
			{-1,1,2,3,4,5,6,8,9,11,-1,13,14,15,-1,-1},
			{1,2,3,4,6,7,8,9,10,11,12,14,15,-1,-1}
	};
	/**
	 * Rotation codes 1 to 4 stand for 0, 90, 180 and 270 degrees, as getInitRotationValues(int)
	 * maps them.
	 */
	private int [][] initRotationValues = {
			{1,1,1,1,1,1,1,1,1,1,1,1,1,2,3,4},
			{1,1,1,1,1,1,1,1,1,1,1,1,1,1,1,1},
			{1,1,1,1,1,1,1,1,1,1,1,1,1,1,1,1}
	};
	
	private int [][] targetValues = {
			{1,-1,2,3,4,-1,6,7,8,9,10,-1,12,15,14,15},
			{-1,1,2,3,4,5,6,8,9,11,-1,13,14,15,-1,-1},
			{1,2,3,4,6,7,8,9,10,11,12,14,15,-1,-1}
	};
	private int [][] targetRotationValues = {
			{1,1,1,1,1,1,1,1,1,1,1,1,1,2,3,1},
			{1,1,1,1,1,1,1,1,1,1,1,1,1,1,1,1},
			{1,1,1,1,1,1,1,1,1,1,1,1,1,1,1,1}
	};
	
	private float [][] initLocations = new float [TOTAL_COUNT_OF_COLOR100S][2];
	
	/**
	 * These hold row 0 of the start tables itself, not a copy, so every move and rotation also
	 * rewrites initValues[0] and initRotationValues[0]; they can be filled here because field
	 * initialisers run in textual order, after those tables exist.
	 */
	private int [] currentValues = getInitValues();
	private int [] currentRotationValues = getInitRotationValues();
	
	public float [][] getInitLocations(){
		for (int i = 0; i < TOTAL_COUNT_OF_COLOR100S; i++) {
			// Cell centres sit 100 apart starting at 50; cell 6 gives x = 2*100+50 = 250 and y =
			// 1*100+50 = 150.
			initLocations [i][0] = (i%4)*100+50;	//x
			initLocations [i][1] = (i/4)*100+50;	//y
		}
	return initLocations;
	}
	
	
	public int getInitRotationValues(int i){
		int rotate = 0;
 		// Reads the same array that setCurrentRotationValues changes, so it gives the cell's
 		// present angle; a code outside 1 to 4 yields 0.
 		if(initRotationValues [0][i] == 1){
			rotate = 0; 
		}else if(initRotationValues [0][i] == 2){
			rotate = 90;
		}else if(initRotationValues [0][i] == 3){
			rotate = 180;
		}else if(initRotationValues [0][i] == 4){
			rotate = 270;
		}
		return rotate;
	}
	
	public void setCurrentRotationValues(int i){
		// Cycles the code 1, 2, 3, 4 and back to 1; for 4 the result is 4%4+1 = 1.
		currentRotationValues [i] = (currentRotationValues [i] %4)+1;
	}
	
	public int setCurrentValuesAndGetNewPosition(int pStartPosition, int pDirection){
		int pStopPosition = 0 ;

		// Direction 1 is one row down (+4), 2 one row up (-4), 3 left (-1) and 4 right (+1). No
		// bounds check is made here, so canMove must be asked first; a stop index outside 0 to 15
		// throws ArrayIndexOutOfBoundsException.
		if(pDirection == 1){
			
			pStopPosition = pStartPosition+4;
			
		}else if(pDirection == 2){
			
			pStopPosition = pStartPosition-4;
			
		}else if(pDirection == 3){
			
			pStopPosition = pStartPosition-1;
			
		}else if(pDirection == 4){
			
			pStopPosition = pStartPosition+1;
			
		}
		currentValues [pStopPosition] = currentValues [pStartPosition];	
		currentValues [pStartPosition] = -1;

		currentRotationValues [pStopPosition] = currentRotationValues [pStartPosition];	
		// The emptied cell gets rotation code 1 so it counts as unrotated when compared with the
		// target.
		currentRotationValues [pStartPosition] = 1;	
		
		return pStopPosition;
		
	}
	
	
	public int getStartIndisOfRotateables(){
		return START_INDIS_OF_ROTATEABLES;
	}
	// A piece can move when it stays on the board and the target cell is empty (-1)
	public boolean canMove(int pStartPosition,int pDirection){
		boolean canMove = false;
		// Edge columns are tested first because -1 or +1 from column 0 or 3 stays inside 0 to 15
		// yet lands on another row; cell 4 moving left would otherwise reach cell 3.
		if(
				!(((pStartPosition==0)||(pStartPosition==4)||(pStartPosition==8)||(pStartPosition==12))//left edge
				&&(pDirection==3))//left
				&& !(((pStartPosition==3)||(pStartPosition==7)||(pStartPosition==11)||(pStartPosition==15))//right edge
				&&(pDirection==4))//right
				){
			int pStopPosition = 0 ;
			if(pDirection == 1){
				pStopPosition = pStartPosition+4;
			}else if(pDirection == 2){
				pStopPosition = pStartPosition-4;
			}else if(pDirection == 3){
				pStopPosition = pStartPosition-1;
			}else if(pDirection == 4){
				pStopPosition = pStartPosition+1;
			}
			 
			// Moves off the top or bottom are caught by the range check, for example 14 moving
			// down gives 18.
			if((pStopPosition>=0)&&(pStopPosition<=15)&&(currentValues[pStopPosition] == -1)) canMove = true;
		}
		
		return canMove;
	}
	
	public int[] getInitValues(){
		return initValues[0];
	}
	public int[] getInitRotationValues(){
		return initRotationValues[0];
	}
	public int getCountOfColor100s(){
		return TOTAL_COUNT_OF_COLOR100S;
	}
	
	public boolean isLevelFinish(){
		for(int i = 0;i<TOTAL_COUNT_OF_COLOR100S;i++){			
			// Both value and rotation must match the target in each of the 16 cells; the first
			// mismatch ends the check.
			if (currentValues[i] != targetValues[0][i] || currentRotationValues[i] != targetRotationValues[0][i]){
				return false;
			}
		}
		return true;
	}
	
	public void printRotationValues(){

		System.out.print("aaa:");
		for(int i = 0;i<TOTAL_COUNT_OF_COLOR100S;i++){	
			System.out.print(currentRotationValues[i]+",");
		}
	}
	
	public static Colors100Values getInstance(){
		return INSTANCE;
	}
	
}
