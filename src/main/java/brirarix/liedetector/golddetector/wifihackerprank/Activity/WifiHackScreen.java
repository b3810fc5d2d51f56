/*
 * Plays a timed, scripted terminal-style animation for the target name passed in the launching
 * Intent, then opens the password screen. onCreate reads the target, binds the views and queues
 * seven Runnables on mainHandler at fixed delays, plus a final launch step on passwordHandler.
 * Each step swaps a block of canned script text into one TextView, recolours it and scrolls the
 * ScrollView to the bottom. Three steps share processingText, so each later one replaces the
 * earlier text. Back and destruction both clear the two handlers, so no queued step runs after the
 * screen is finished.
 */
package brirarix.liedetector.golddetector.wifihackerprank.Activity;

import android.content.Intent;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import brirarix.liedetector.golddetector.R;

public class WifiHackScreen extends AppCompatActivity {

	/**
	 * Shared by ArmstrongScriptTask, XmlParserScriptTask and MeanDeviationTask, each of which
	 * overwrites its whole text.
	 */
	public TextView processingText;

	public TextView ajaxText;

	public TextView authText;

	public TextView crackingText;

	public ScrollView scrollView;

	public TextView successText;

	/**
	 * Target name read from the "Value" extra. It is null when the extra is absent, and string
	 * concatenation then prints "null". It is shown by several steps and passed on to the next
	 * screen.
	 */
	public String hackTarget;

	/**
	 * Built during construction on the main thread, so the no-argument Handler binds to the main
	 * Looper and its runnables may touch views. onCreate replaces this instance.
	 */
	public Handler mainHandler = new Handler();

	/**
	 * Holds only the final launch step; it is cleared together with mainHandler wherever the
	 * screen is left.
	 */
	public Handler passwordHandler = new Handler();

	/**
	 * Returns false when there is no active network, because getActiveNetworkInfo returns null in
	 * that case; otherwise it returns whether that network is connected or connecting.
	 */
	public boolean isOnline() {
		ConnectivityManager cm = (ConnectivityManager) WifiHackScreen.this.getSystemService(CONNECTIVITY_SERVICE);
		NetworkInfo netInfo = cm.getActiveNetworkInfo();
		return netInfo != null && netInfo.isConnectedOrConnecting();
	}

	@Override
	public void onBackPressed() {
		// Passing null removes every pending callback and message, so none of the remaining timed
		// steps fires after Back.
		mainHandler.removeCallbacksAndMessages(null);
		passwordHandler.removeCallbacksAndMessages(null);
		// Calls finish directly instead of super.onBackPressed, after both handlers are emptied.
		finish();
	}

	/**
	 * A screen destroyed without Back, as on a rotation, drops its pending steps too, so only the
	 * new instance opens the password screen.
	 */
	@Override
	public void onDestroy() {
		mainHandler.removeCallbacksAndMessages(null);
		passwordHandler.removeCallbacksAndMessages(null);
		// The handlers are emptied before the superclass tears the screen down, so no step can run
		// against destroyed views.
		super.onDestroy();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_animation);
		// Read before any step is posted, because every step that prints the target reads this
		// field when it runs.
		hackTarget = getIntent().getStringExtra("Value");
		scrollView = findViewById(R.id.scrollview1);
		processingText = findViewById(R.id.animation1);
		ajaxText = findViewById(R.id.textView1);
		authText = findViewById(R.id.textView2);
		crackingText = findViewById(R.id.textView3);
		successText = findViewById(R.id.textView4);
		// Lets processingText scroll its own content when the text is taller than the view.
		processingText.setMovementMethod(new ScrollingMovementMethod());
		// Replaces the field's Handler with a new one that receives all seven steps. onBackPressed
		// and onDestroy clear whichever instance the field holds, and that is this one.
		mainHandler = new Handler();
		// Each delay counts from this moment rather than from the previous step, so run order
		// follows the delay values. For example, AjaxStatusTask at 4000 ms runs between
		// ArmstrongScriptTask at 1500 ms and XmlParserScriptTask at 5500 ms.
		mainHandler.postDelayed(new ArmstrongScriptTask(), 1500);
		mainHandler.postDelayed(new AjaxStatusTask(), 4000);
		mainHandler.postDelayed(new XmlParserScriptTask(), 5500);
		mainHandler.postDelayed(new AuthRequestTask(), 6500);
		// At 7500 ms this is the last of the three steps on processingText, so its text is the one
		// that stays on screen.
		mainHandler.postDelayed(new MeanDeviationTask(), 7500);
		mainHandler.postDelayed(new CrackingStatusTask(), 8500);
		mainHandler.postDelayed(new SuccessMessageTask(), 9500);
		// At 12500 ms the launch comes 3000 ms after the success message posted at 9500 ms, which
		// leaves that message visible for three seconds.
		passwordHandler.postDelayed(new LaunchPasswordScreenTask(), 12500);
	}

	public class ArmstrongScriptTask implements Runnable {

		@Override
		public void run() {
			// Green is set and then replaced by #FC3F1C within the same main-thread run, before
			// any redraw, so the text is drawn in the second colour.
			processingText.setTextColor(Color.GREEN);
			// The script-like text is only displayed as a string and is never executed.
			processingText.setText("Processing  " + hackTarget + ". . . . \n" + "   # Finding roots of mwifi "
					+ "network\n"
					+ "$num=$_POST['num'];\n" + "$sum=0;\n" + "$temp=$num;\n" + "while($temp!=0)\n" + "{\n"
					+ "$rem=$temp%10;\n" + "$sum=$sum+$rem*$rem*$rem;\n" + "$temp=$temp/10;\n" + "}\n"
					+ "if($num==$sum)\n" + "{\n" + "echo \"$num is an Armstrong number\";\n" + "}\n" + "else\n"
					+ "{\n" + "echo \"$num is not an Armstrong number\";\n" + "}\n" + "}"
					+ "if(isset($_POST['submit']))\n" + "{\n" + "$string=$_POST['string'];\n"
					+ "$length = strlen($string);\n" + "" + "for ($i=($length-1) ; $i >= 0 ; $i--)\n" + "{\n"
					+ "  echo $string[$i];\n" + "}\n" + "}");
			processingText.setTextColor(Color.parseColor("#FC3F1C"));
			// Scrolls to the bottom so the end of the latest text is in view.
			scrollView.fullScroll(View.FOCUS_DOWN);
		}
	}

	public class AjaxStatusTask implements Runnable {

		@Override
		public void run() {
			// The canned text ends with status lines that follow the script block.
			ajaxText.setText("  function ajaxFunction(){\n" + "               var ajaxRequest;  // The variable "
					+ "that makes Ajax possible!\n" + "               \n" + "               "
					+ "try {\n" + "                  // Opera 8.0+, Firefox, Safari\n"
					+ "                  ajaxRequest = new XMLHttpRequest();\n" + "               }catch (e) {\n"
					+ "                  // Internet Explorer Browsers\n" + "                  "
					+ "try {\n" + "                     ajaxRequest = new ActiveXObject"
					+ "(\"Msxml2.XMLHTTP\");\n"
					+ "                  }catch (e) {\n" + "                     try{\n"
					+ "                        ajaxRequest = new ActiveXObject(\"Microsoft.XMLHTTP\");\n"
					+ "                     }catch (e){\n"
					+ "                        // Something went wrong\n"
					+ "                        alert(\"Your browser broke!\");\n"
					+ "                        return false;\n" + "                     }\n"
					+ "                  }\n" + "               }\n" + "               \n"
					+ "               // Create a function that will receive data \n"
					+ "               // sent from the server and will update\n"
					+ "               // div section in the same page.\n" + "\t\n"
					+ "               ajaxRequest.onreadystatechange = function(){\n"
					+ "                  if(ajaxRequest.readyState == 4){\n"
					+ "                     var ajaxDisplay = document.getElementById('ajaxDiv"
					+ "');\n"
					+ "                     ajaxDisplay.innerHTML = ajaxRequest.responseText;\n" + "                  }\n"
					+ "               }\n" + "               \n"
					+ "               // Now get the value from user and pass it to\n"
					+ "               // server script.\n" + "\t\n"
					+ "               var age = document.getElementById('age').value;\n"
					+ "               var wpm = document.getElementById('wpm').value;\n"
					+ "               var sex = document.getElementById('sex').value;\n"
					+ "               var queryString = \"?age=\" + age ;\n"
					+ "            \n" + "               queryString +=  \"&wpm=\" + wpm + \"&sex=\" "
					+ "+ sex;\n"
					+ "               ajaxRequest.open(\"GET\", \"ajax-example.php\" + queryString, true)"
					+ ";\n" + "               ajaxRequest.send(null); \n" + "            }"
					+ "    return res \n" + " Authentication successful \n" + " Association successful... "
					+ "\n" + " Process Completed... \n" + " Generating Password...");
			scrollView.fullScroll(View.FOCUS_DOWN);
			// The colour is set after the text, but both happen before the next redraw, so the
			// order does not change what is shown.
			ajaxText.setTextColor(Color.parseColor("#FC3F1C"));
		}
	}

	public class AuthRequestTask implements Runnable {

		@Override
		public void run() {
			authText.setTextColor(Color.parseColor("#FC3F1C"));
			// The target name is appended directly after the script's closing brace, with no
			// separator, and is followed by a status line.
			authText.setText("function showResult(str) {\n" + "\t\t\t\n" + "            if (str.length == 0) {\n"
					+ "               document.getElementById(\"livesearch\").innerHTML = \"\";\n"
					+ "               document.getElementById(\"livesearch\").style.border = \"0px\";\n"
					+ "               return;\n"
					+ "            }\n" + "            \n" + "            if (window.XMLHttpRequest) {\n"
					+ "               xmlhttp = new XMLHttpRequest();\n" + "            }else {\n"
					+ "               xmlhttp = new ActiveXObject(\"Microsoft.XMLHTTP\");\n" + "            "
					+ "}\n" + "            \n" + "            xmlhttp.onreadystatechange = function() {\n"
					+ "\t\n"
					+ "               if (xmlhttp.readyState == 4 && xmlhttp.status == 200) {\n"
					+ "                  document.getElementById(\"livesearch\").innerHTML = xmlhttp.responseText;\n"
					+ "           "
					+ "       document.getElementById(\"livesearch\").style.border = \"1px solid #A5ACB2\";\n"
					+ "               }\n" + "            }\n" + "            \n"
					+ "            xmlhttp.open(\"GET\",\"livesearch.php?q=\"+str,true);\n"
					+ "            xmlhttp.send();\n"
					+ "         }" + hackTarget + "\n Sending Authentication Request on server ");
			// Same bottom scroll as the other steps, so the newest block stays in view.
			scrollView.fullScroll(View.FOCUS_DOWN);
		}
	}

	public class MeanDeviationTask implements Runnable {

		@Override
		public void run() {
			processingText.setTextColor(Color.GREEN);
			// Uses "\\n" in places, so the TextView shows a literal backslash and n there as well
			// as real line breaks from "\n".
			processingText.setText("Processing  " + hackTarget + ". . . . \n \n" + "  \"    for(i = 0; i < "
					+ "10; ++i)\\n\" +\n" + "  \"    {\\n\" +\n"
					+ "  \"        sum += data[i];\\n\" +\n" + "  \"    }\\n\" +\n" + "  \"\\n\" +\n"
					+ "  \"    mean = sum/10;\\n\" +\n" + "  \"\\n\" +\n"
					+ "  \"    for(i = 0; i < 10; ++i)\\n\" +\n" + "  \"        standardDeviation "
					+ "+= pow(data[i] - mean, 2);\\n\" +\n"
					+ "                    \"\\n\" +# second matrix\n" + "M2 = [[1, 2, 3],\n"
					+ "      [4, 5, 6],\n" + "      [7, 8, 9]]\n" + "\n        " + "\tif"
					+ "(num1 > num2)\n" + "                num1 = num1 - num2;\n" + "  "
					+ "          else\n" + "                num2 = num2 - num1;\n" + "       "
					+ " }for (int i = 1; i <= n; i++) {\n" + "\t   //if number%2 == 0 it means its an even "
					+ "number\n" + "\t   if (i % 2 == 0) {\n" + "           # write the mails to individual "
					+ "files\n"
					+ "           with open(name.strip()+\".txt\",'w',encoding = 'utf-8') as mail_file:\n"
					+ "               mail_file.write(mail) ");
			processingText.setTextColor(Color.parseColor("#FC3F1C"));
			scrollView.fullScroll(View.FOCUS_DOWN);
		}
	}

	public class CrackingStatusTask implements Runnable {

		@Override
		public void run() {
			// Fills crackingText at 8500 ms. The text ends with the "Analyzing Data" status line.
			crackingText.setText("   function showResult(str) {\n" + "\t\n"
					+ "            if (str.length == 0) {\n"
					+ "               document.getElementById(\"livesearch\").innerHTML = \"\";\n"
					+ "               document.getElementById(\"livesearch\").style.border = \"0px\";\n"
					+ "               return;\n" + "            }\n" + "            \n"
					+ "            if (window.XMLHttpRequest) {\n"
					+ "               xmlhttp = new XMLHttpRequest();\n" + "            }else {\n"
					+ "               xmlhttp = new ActiveXObject(\"Microsoft.XMLHTTP\");\n" + "            }\n"
					+ "            \n" + "            xmlhttp.onreadystatechange = function() {\n" + "\t\n"
					+ "               if (xmlhttp.readyState == 4 && xmlhttp.status "
					+ "== 200) {\n"
					+ "                  document.getElementById(\"livesearch\").innerHTML = xmlhttp.responseText;\n"
					+ "                  document.getElementById(\"livesearch\").style.border "
					+ "= \"1px solid #A5ACB2\";\n"
					+ "               }\n" + "            }\n" + "            \n"
					+ "            xmlhttp.open(\"GET\",\"livesearch.php?q=\"+str,true);\n"
					+ "            xmlhttp.send();\n" + "         }       }\t\n" + " Association Successfull "
					+ "Cracking \n Analyzing Data . . .  ");
			scrollView.fullScroll(View.FOCUS_DOWN);
			crackingText.setTextColor(Color.parseColor("#FC3F1C"));
		}
	}

	public class SuccessMessageTask implements Runnable {

		@Override
		public void run() {
			// This last visible step, at 9500 ms, ends with the congratulation lines. Its "\\n"
			// also appears literally.
			successText.setText("i function showResult(str) {\n"
					+ "\t\t\t\n" + "            if (str.length == 0) {\n"
					+ "               document.getElementById(\"livesearch\").innerHTML = \"\";\n"
					+ "               document.getElementById(\"livesearch\").style.border = \"0px\";\n"
					+ "               return;\n" + "            }\n" + "            \n"
					+ "            if (window.XMLHttpRequest) {\n"
					+ "               xmlhttp = new XMLHttpRequest();\n" + "            }else {\n"
					+ "               xmlhttp = new ActiveXObject(\"Microsoft.XMLHTTP\");\n" + "            }\n"
					+ "            \n" + "            xmlhttp.onreadystatechange = function() {\n" + "\t\n"
					+ "               if (xmlhttp.readyState == 4 && xmlhttp.status == 200) {\n"
					+ "                  document.getElementById(\"livesearch\").innerHTML = xmlhttp.responseText;\n"
					+ "                  document.getElementById(\"livesearch\").style.border = \"1px"
					+ " solid #A5ACB2\";\n" + "               }\n" + "            }\n"
					+ "            \n" + "            xmlhttp.open(\"GET\",\"livesearch.php?q=\"+str,true);\n"
					+ "            xmlhttp.send();\n" + "         } "
					+ "   print(\"Factorial of\", num, \"is: \", factorial(num))"
					+ "\\n  Congratulations. . .!! \n ipconfig Wklan0hwgh"
					+ " internet working \n ifconfigf wlanf0 up plus \n Congratulation !!"
					+ " Hack successfully !! enjoy :-) ");
			scrollView.fullScroll(View.FOCUS_DOWN);
			successText.setTextColor(Color.parseColor("#FC3F1C"));
		}
	}

	public class XmlParserScriptTask implements Runnable {

		@Override
		public void run() {
			processingText.setTextColor(Color.GREEN);
			// Runs at 5500 ms and replaces the ArmstrongScriptTask text in processingText. It is
			// itself replaced at 7500 ms.
			processingText.setText("Processing  " + hackTarget + ". . . . \n"
					+ "  $tutors   = array();\n" + "   "
					+ "$elements   = null;\n" + "   \n" + "   // Called to this function when tags are opened \n"
					+ "   function startElements($parser, $name, $attrs) {\n" + "      "
					+ "global $tutors, $elements;\n"
					+ "      \n" + "      if(!empty($name)) {\n" + "         if ($name == 'COURSE') "
					+ "{\n" + "            // creating an array to store information\n"
					+ "            $tutors []= array();\n" + "         }\n"
					+ "         $elements = $name;\n" + "      }\n" + "   }\n" + "   \n"
					+ "   // Called to this function when tags are closed \n"
					+ "   function endElements($parser, $name) {\n" + "      global $elements;\n"
					+ "      \n" + "      if(!empty($name)) {\n" + "         $elements = null;\n"
					+ "      }\n" + "   }\n" + "   \n" + "   // Called on the text between the start and "
					+ "end of the tags\n"
					+ "   function characterData($parser, $data) {\n" + "      global $tutors, $elements;\n"
					+ "      \n" + "      if(!empty($data)) {\n"
					+ "         if ($elements == 'NAME' || $elements == 'COUNTRY' || " + " $elements == "
					+ "'EMAIL' ||  $elements == 'PHONE') {\n"
					+ "            $tutors[count($tutors)-1][$elements] = trim($data"
					+ ");\n"
					+ "         }\n" + "      }\n" + "   } ");
			processingText.setTextColor(Color.parseColor("#FC3F1C"));
			scrollView.fullScroll(View.FOCUS_DOWN);
		}
	}

	/**
	 * Last step of the sequence. It runs on passwordHandler, which onBackPressed and onDestroy also
	 * clear, so leaving early never opens the password screen.
	 */
	public class LaunchPasswordScreenTask implements Runnable {

		@Override
		public void run() {
			// A fresh generator is made on each run, and its next session id becomes the string
			// passed as "pass".
			HackSessionIdentifierGenerator hackSessionIdGenerator = new HackSessionIdentifierGenerator();
			String sessionId = hackSessionIdGenerator.nextSessionId();
			Intent passScreenIntent = new Intent(WifiHackScreen.this, DisplayHackPasswordActivity.class);
			// The receiving screen gets the target under "key" and the generated string under
			// "pass". Renaming either key here changes what that screen receives under those
			// names.
			passScreenIntent.putExtra("key", hackTarget);
			passScreenIntent.putExtra("pass", sessionId);
			startActivity(passScreenIntent);
			// Finishing here removes this screen from the back stack, so Back from the password
			// screen does not return to the animation.
			finish();
		}
	}
}
