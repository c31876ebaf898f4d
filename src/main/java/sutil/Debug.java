/*
 * Debug output helpers: a cached flag taken from the DEBUG setting gates log, err, start and end,
 * while time and memory print in every case. The flag is set at class initialization and refreshed
 * only by isDebugMode. After Application reloads its settings, the gated methods follow the new
 * value only once isDebugMode has been called.
 */
package sutil;

public class Debug {
	public static boolean debug;

	static {
		try {
			// A missing DEBUG key makes getValue return null and equals throw; the catch leaves
			// debugging off.
			debug = Application.getValue("DEBUG").equals("Y");
		} catch (Exception e) {
			debug = false;
		}
	}

	public static boolean isDebugMode() {
		try {
			// If the key is now missing, the exception is swallowed and the previous flag value is
			// kept.
			debug = Application.getValue("DEBUG").equals("Y");
		} catch (Exception e) {
			// do nothing
		}
		return debug;
	}

	/** 현재의 milisecond를 가져오는 함수. */
	public static long time() {
		return System.currentTimeMillis();
	}

	/** time()으로 측정한 시작 시각부터의 실행 시간 차이를 출력하는 함수. */
	public static void time(long start) {
		long stop = System.currentTimeMillis();
		System.out.println("Time Delay = [" + (stop - start) + "] millisecond");
	}

	public static void memory() {
		long used_mem;
		long tot_mem;
		String unit = "Byte";

		Runtime rt = Runtime.getRuntime();

		used_mem = rt.totalMemory() - rt.freeMemory();
		tot_mem = rt.totalMemory();

		// The unit is chosen from used memory alone and applied to both figures with integer
		// division, e.g. 3,000,000 used bytes prints as 2 MByte.
		if (used_mem > 1048576) {
			unit = "MByte";
			used_mem = used_mem / 1048576;
			tot_mem = tot_mem / 1048576;
		} else if (used_mem > 1024) {
			unit = "KByte";
			used_mem = used_mem / 1024;
			tot_mem = tot_mem / 1024;
		}
		System.out.println("Memory usage = (" + used_mem + " " + unit + ")/("
				+ tot_mem + " " + unit + ")");
	}
	
	public static void log( String msg ) {
		if( debug ) {
			System.out.println( msg );
		}
	}

	public static void log( String name, String msg ) {
		if( debug ) {
			System.out.println( name + "=" + msg );
		}
	}

	/**
	 * msgs must be at least as long as names, or indexing throws ArrayIndexOutOfBoundsException.
	 */
	public static void log( String[] names, String[] msgs ) {
		if( debug ) {
			System.out.println( "==================== Debug.log start =========================");
			for( int i=0; i<names.length; i++ ) {
				System.out.println( names[i] + "=" + msgs[i] );
			}
			System.out.println( "==================== Debug.log end ==========================");
		}
	}
	
	public static void err( String msg ) {
		if( debug ) {
			System.out.println( "===== Error =======================================" );
			System.out.println( msg );
			System.out.println( "===================================================" );
		}
	}
	
	public static void start() {
		if( debug ) {
			System.out.println( "==================== Debug.log start =========================");
		}
	}

	public static void start(String msg) {
		if( debug ) {
			System.out.println( "==================== " + msg + ": started " + "=========================" );
		}
	}

	
	public static void end() {
		if( debug ) {
			System.out.println( "==================== Debug.log end =========================");
		}
	}

	public static void end(String msg) {
		if( debug ) {
			System.out.println( "==================== " + msg + ": ended " + "=========================" );
		}
	}

}
