/*
 * Prints where the AllUsersProfile and ProgramData environment variables point, along with the
 * os.name property, then lists every environment variable as name=value lines.
 */
import java.util.Map;

public class FilePaths
{

	public static void main(String[] args)
	{
		String sAllUsers = System.getenv("AllUsersProfile");
		String sProgramData = System.getenv("ProgramData");
		String os = System.getProperty("os.name");
		
		// System.getenv returns null for an unset variable, which selects the "not set" message on
		// systems that do not define it.
		if(sAllUsers != null)
		{
			System.out.println("All users on " + os + " is: " + sAllUsers);
		}
		else
		{
			System.out.println("All Users not set on " + os);
		}//END OF IF
		if(sProgramData != null)
		{
			System.out.println("ProgramData on " + os + " is: " + sProgramData);
		}
		else
		{
			System.out.println("ProgramData not set on " + os);
		}//END OF IF
		
		Map<String, String> envMap = System.getenv();
		for (String key : envMap.keySet())
		{
			System.out.format("%s=%s%n", key, envMap.get(key));
		}
	}
}
