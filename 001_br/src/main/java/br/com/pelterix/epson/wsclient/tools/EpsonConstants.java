/*
 * Holds function-control flag numbers with a parallel table of their names.
 */
package br.com.pelterix.epson.wsclient.tools;

public class EpsonConstants {

	public static final int FUNC_CONTROL_FLAG_COPY = 0;
	public static final int FUNC_CONTROL_FLAG_FAX = 1;
	public static final int FUNC_CONTROL_FLAG_SCAN = 2;
	public static final int FUNC_CONTROL_FLAG_MEM_PRINT = 3;
	public static final int FUNC_CONTROL_FLAG_COM_PRINT = 4;
	public static final int FUNC_CONTROL_FLAG_PC_PRINT = 5;
	
	/**
	 * Entry i names flag value i; for example, FUNC_CONTROL_FLAG_SCAN (2) gives "scan".
	 * "color_print" at index 6 has no int constant.
	 */
	public static final String[] FUNC_CONTROL_FLAGS = { 
		"copy",
		"fax",
		"scan",
		"mem_print",
		"com_print",
		"pc_print",
		"color_print"
	};
	
}
