package testing;

import java.util.Scanner;

/**
 * 
 * This program can handle multiple bank accounts.
 * 
 * You can open, delete, deposit from and withdraw from these accounts.
 *
 */
public class Bank
{
	/**
	 * Runs a text menu until "q"; accounts[0..numAccounts-1] hold the open accounts and current
	 * indexes into them, or -1 when none is selected.
	 */
	public static void main(String[] args)
	{
		//Make a scanner to handle user input
		Scanner scan = new Scanner (System.in);
		
		//Create a bank object containing 0 accounts
		BankAccount[] accounts = new BankAccount[1];
		int numAccounts = 0;
		int current = -1;
		
		while(true)
		{
			//Print menu
			System.out.println("-------------------------------------\n" +
								"Commands:\n" +
								"o- Open Account  "  +
								"c - Close Account\n" +
								"d - Deposit  "     +
								"w - Withdraw\n" +
								"s - Select account  "   +
								"q - Quit\n" +
								"-------------------------------------\n");
			
			//Print current account number
			System.out.print("Current Account :");
			
			if (current != -1)
				System.out.println(accounts[current].getNumber());
			else
				System.out.print(" None selected");
			
			System.out.println();
			
			System.out.print("Enter command: ");
			
			//Gets command from user input
			String command = scan.nextLine().trim();
			
			if (command.equalsIgnoreCase("o"))
			{
				// Doubles capacity once only one free slot remains, so the store below always has
				// room; e.g. length 2 with 1 account grows to 4.
				if (numAccounts == accounts.length -1)
				{
					BankAccount[] tempArray = new BankAccount[accounts.length * 2]; //temp array with twice the length of accounts array
					for (int i = 0; i < accounts.length; i++)
					{
						tempArray[i] = accounts[i];//add old account to temp array
					}
					accounts = tempArray; //replaces accounts array with the larger temp array
				}//END OF IF
				//Prompts user to enter an account number
				System.out.print("Enter the account number:");
				
				//Stores account number
				String userAcctNum = scan.nextLine();
				
				boolean doesAccountExist = false;
				// Scans the whole store; because open refuses duplicate numbers, the select
				// command never finds more than one match.
				for (int i = 0; i < numAccounts; i++) //iterate through accounts array.
				{
					if (accounts[i].getNumber().equals(userAcctNum))//check each account number
					{
						//If the account exists, then warn the user.
						doesAccountExist = true;
						System.out.print("There is already an account with this number, please choose a different one.");
					}//END OF IF
				}//END OF FOR
				if (!doesAccountExist)
				{
					//Prompt for initial balance
					System.out.print("Enter the initial balance: ");
					// readAmount also consumes the rest of the line, so the next nextLine call
					// reads the next command rather than an empty leftover.
					double userBal = readAmount(scan);
					
					//Makes new account from input
					accounts[numAccounts++] = new BankAccount(userAcctNum, userBal);
				}//END OF IF
			}//END OF IF
			else if (command.equalsIgnoreCase("d"))
			{
				if (current != -1)
				{
					System.out.print("Enter the amount to deposit:$");
					double depositAmt = readAmount(scan);
					if (depositAmt > 0)
					{
						accounts[current].deposit(depositAmt); //adds deposited amount
					}
					else
					{
						System.out.print("You must deposit an amount greater than 0.");
					}//END OF IF
				}
				else
				{
					System.out.print("Please select an account before trying to deposit.");
				}//END OF IF
			}//END OF IF
			else if (command.equalsIgnoreCase("w"))
			{
				if (current != -1)
				{
					System.out.print("Enter the amount to withdraw:$");
					double withdrawAmt = readAmount(scan);
					if (withdrawAmt > 0)//if the withdraw amount is higher than 0
					{
						// A withdrawal is applied as a negative deposit of the same amount; e.g.
						// withdrawing 20 calls deposit(-20).
						accounts[current].deposit((-1) *(withdrawAmt));//withdraw amount
					}
					else
					{
						System.out.println("You must withdraw an amount greater than 0.");
					}//END OF IF
				}
				else
				{
					System.out.println("Please select an account before trying to deposit.");
				}//END OF IF
			}//END OF NESTED IF ELSE
			else if (command.equalsIgnoreCase("s"))
			{
				System.out.print("Please input the account number: ");
				String userSelectedAcct = scan.nextLine();
				
				boolean acctIsFound = false;
				for (int i = 0; i < numAccounts; i++ )
				{
					if (accounts[i].getNumber().equals(userSelectedAcct))
					{
						// The loop does not stop at a match, so if two numbers were equal the last
						// one would be selected.
						current = i;
						acctIsFound = true;
					}//END OF IF
				}
				if (!acctIsFound)
				{
					System.out.print("The Account could not be found.");
				}//END OF IF
			}//END IF
			else if (command.equalsIgnoreCase("q"))
			{
				return;
			
			}//END OF ELSE IF
			else if (command.equalsIgnoreCase("c"))
			{
				if (current != -1)
				{
					System.out.print("Are you sure that you want to close account #" + accounts[current].getNumber() + "?:[y/n]");
					
					// Any answer containing "y" confirms, e.g. "yes" or "okay"; anything else
					// keeps the account.
					if (scan.nextLine().contains("y"))
					{
						// Moves the last account into the closed slot so the filled part of the
						// array stays contiguous; order is not kept.
						accounts[current] = accounts[numAccounts-1];
						numAccounts--;
						// Cleared because the slot now holds a different account, or nothing if
						// the closed one was last.
						current = -1;
					}//END OF IF
				}
				else
				{
					System.out.print("Please select an account before trying to close.");
				}//END OF IF
			}//END OF IF
				else
					System.out.print("Command was not recognized, please try again");
			System.out.println();
		}//END OF WHILE
	}//END OF MAIN
	
	//Reads an amount and the rest of its line, asking again until a number is entered
	private static double readAmount(Scanner scan)
	{
		// A non-numeric line is thrown away whole so the prompt repeats once per bad line rather
		// than once per token.
		while (!scan.hasNextDouble())
		{
			System.out.print("That is not a number, please enter the amount again:");
			scan.nextLine();
		}//END OF WHILE
		double amount = scan.nextDouble();
		scan.nextLine(); //drop the rest of the line
		return amount;
	}//END OF METHOD
}
