/*
 * Runs FilePaths in a child JVM with a controlled environment and checks its merged output.
 */
import static org.junit.Assert.assertTrue;

import java.io.File;

import org.junit.Test;

public class FilePathsTest
{
	@Test
	public void printsFoldersAndEnvironment() throws Exception
	{
		String sJava = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
		// Reusing this JVM's classpath lets the child find the same compiled FilePaths class.
		ProcessBuilder builder = new ProcessBuilder(sJava, "-cp", System.getProperty("java.class.path"), "FilePaths");
		builder.environment().put("AllUsersProfile", "/srv/users");
		builder.environment().remove("ProgramData");
		builder.redirectErrorStream(true);
		Process process = builder.start();
		// All output is read before waitFor so the child cannot stall on a full pipe.
		String sOutput = new String(process.getInputStream().readAllBytes());
		process.waitFor();
		String os = System.getProperty("os.name");
		
		assertTrue(sOutput.contains("All users on " + os + " is: /srv/users"));
		assertTrue(sOutput.contains("ProgramData not set on " + os));
		assertTrue(sOutput.contains("AllUsersProfile=/srv/users"));
	}//END OF METHOD
}//END OF CLASS
