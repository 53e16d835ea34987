package me.stevie212.DaltaNor.Database;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.logging.Level;

import me.stevie212.DaltaNor.DaltaNor;

public class DatabaseQueue implements Runnable {

   /**
    * Pending SQL strings. The copy-on-write list lets addToQueue run from other threads while the
    * worker iterates.
    */
   private CopyOnWriteArrayList<String> statements = new CopyOnWriteArrayList(); // 定义一个数据库数据列表
   /**
    * Loop flag read by the worker thread; once it is false, the loop exits after its current pass
    * and sleep.
    */
   private volatile boolean running; // 是否在运行中
   private Thread thread; // 这是那个线程

   /**
    * Building a queue starts its worker thread right away, so there is no separate start step.
    */
   public DatabaseQueue() { // 如果用class创建了一个DatabaseQueue则会自动赋予Thread
      this.thread = new Thread(this); // 创建该队列的工作线程
      setRunning(true);
   }

   // Runs the queued statements every 250ms
   public void run() {

      while(running) {
         // Strings attempted in this pass, collected so they can be removed from the queue after
         // the loop.
         CopyOnWriteArrayList<String> ran = new CopyOnWriteArrayList(); // 被运行的statements
         if (statements.size() > 0) {
            try {
               for (String s : statements) { // 遍历的是快照，执行期间新加入的语句留到下一轮
                  PreparedStatement statement = null;

                  try {
                     // checkConnection is applied to the connection before each statement is
                     // prepared.
                     statement = DaltaNor.datamanager.checkConnection(DaltaNor.datamanager.getConnection()).prepareStatement(s);
                     statement.executeUpdate();
                  } finally {
                     if (statement != null) {
                        statement.close();
                     }

                     // This sits in finally, so a statement that threw is still marked as
                     // attempted and is dropped rather than retried.
                     ran.add(s);
                  }
               }
            } catch (SQLException e) {
               DaltaNor.instance.getLogger().log(Level.WARNING, "A queued statement could not be run", e);
            }
         }

         // Only one copy is removed per attempted string, so an identical string queued during
         // this pass stays queued.
         for (String s : ran) {
            statements.remove(s);
         }
         try {
            // Wait 250 ms between passes so an empty queue does not spin the thread.
            Thread.sleep(250);
         }catch(InterruptedException e) {
            e.printStackTrace();
         }
      }
   }

   public void addToQueue(String mysql) {
      statements.add(mysql);
   }

   public boolean isRunning() {
      return running;
   }

   /**
    * Setting this to true starts the worker thread if it is not alive, creating a new Thread when
    * the previous one has already been started.
    */
   public void setRunning(boolean running) {
      this.running = running;
      if(running && !thread.isAlive()) {
         if (thread.getState() != Thread.State.NEW) {
            thread = new Thread(this);
         }
         thread.start();
      }
   }

}
