/*
 * Stand-in for the app's sign-in, which is not in this code: puts the user given on the command line
 * (idx, name, Weixin id, Weixin QR image URL) into myglobal.user, as signing in would before
 * My QR code opens.
 */
import com.elvorio.wsy.items.UserItem;
import com.elvorio.wsy.myglobal;

public class SignIn {

	static void signIn(String[] user) {
		myglobal.user = new UserItem(Long.parseLong(user[0]), user[1],
				user.length > 2 ? user[2] : "", user.length > 3 ? user[3] : "");
	}
}
